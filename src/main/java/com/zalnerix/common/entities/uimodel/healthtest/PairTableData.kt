package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList
import model.Pair

/**
 * Not Parcelable; values uses the imported model.Pair, not Kotlin's Pair.
 */
data class PairTableData(
    var header: String,
    var values: ArrayList<Pair>
)
