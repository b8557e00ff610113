// Stand-in for the body composition library's BhSex (com.besthealth.bhBodyComposition120, a vendor
// library the registry does not serve): the sex of the person weighed, passed to BhBodyComposition
// as its ordinal.
package com.besthealth.bhBodyComposition120;

public enum BhSex {
    FEMALE,
    MALE
}
