package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

/**
 * Not Parcelable; values holds label and value pairs.
 */
data class PairTableData(
    var header: String,
    var values: ArrayList<Pair<String, String>>
)
