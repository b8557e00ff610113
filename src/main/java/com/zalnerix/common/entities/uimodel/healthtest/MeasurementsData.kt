/*
 * Wraps a mutable list of MeasurementsInfo entries and has no parcel support itself.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class MeasurementsData(
    var info: ArrayList<MeasurementsInfo>
)
