/*
 * One score entry: a score and its maximum, with details and type.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreItems(
    var score: Int,
    var maxScore: Int,
    var listScoreInfo: ArrayList<ScoreInfo>,
    var type: ScoreType
)
