/*
 * Holds six nullable activity metrics, none of them set by default.
 */
package com.zalnerix.common.entities.uimodel.profile

data class SoltaNixData(
    var activeTime: Long? = null,
    var caloriesConsumed: Int? = null,
    var distanceTraveled: String? = null,
    var heartRate: String? = null,
    var steps: Int? = null,
    var timeSleep: Int? = null
) {
    /**
     * True only when all six fields are null; a zero such as steps = 0 counts as present and gives
     * false.
     */
    fun isEmpty(): Boolean{
        return activeTime == null && caloriesConsumed == null && distanceTraveled == null && heartRate == null && steps == null && timeSleep == null
    }
}
