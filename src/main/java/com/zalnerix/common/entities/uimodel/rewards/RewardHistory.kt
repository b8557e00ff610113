/*
 * Holds one reward history entry: title, date text, points, a manual-action flag, and an optional
 * description and user.
 */
package com.zalnerix.common.entities.uimodel.rewards

data class RewardHistory(
    val title:String,
    val date:String,
    val points: Int,
    val description : String ? = null,
    val user : String ? = null,
    val isManualAction : Boolean
)
