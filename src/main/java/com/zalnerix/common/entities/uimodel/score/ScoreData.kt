/*
 * Holds an optional metabolic age alongside a list of score entries.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreData(
    var metabolicAge: String? = null,
    var scoreItems: ArrayList<ScoreItems>
)
