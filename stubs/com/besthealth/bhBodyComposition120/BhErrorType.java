// Stand-in for the body composition library's BhErrorType (com.besthealth.bhBodyComposition120,
// not served by the registry): the outcome of BhBodyComposition.getBodyComposition, whose return
// value is the ordinal of one of these.
package com.besthealth.bhBodyComposition120;

public enum BhErrorType {
    NONE,
    AGE,
    HEIGHT,
    WEIGHT,
    SEX,
    PEOPLE_TYPE,
    IMPEDANCE
}
