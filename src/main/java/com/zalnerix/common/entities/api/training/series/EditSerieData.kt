/*
 * Pairs an optional observation, which stays null unless given, with a required EditSerieList.
 */
package com.zalnerix.common.entities.api.training.series

data class EditSerieData(
    var observation: String? = null,
    var memberWorkoutDetails: EditSerieList
)
