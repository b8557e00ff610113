/*
 * Holds a mutable list of ParQQuestion entries and, unlike the Parcelable models, has no parcel
 * support.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class ParQData(var questions: ArrayList<ParQQuestion>)
