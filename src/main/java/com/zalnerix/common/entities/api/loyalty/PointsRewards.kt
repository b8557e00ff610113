package com.zalnerix.common.entities.api.loyalty

//region PointsRewards
data class PointsRewards(
    val userPoints: Int,
    val pointsName: String
)
//endregion
