package com.zalnerix.common.entities.uimodel.obsalin

import Zg.Pair

/**
 * Rows hold Zg.Pair, not kotlin.Pair; the import decides which.
 */
data class ObsaLinModel(
    var rows: ArrayList<Pair>
)
