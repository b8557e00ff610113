/*
 * Holds mutable exercise-filter settings; subFilterId starts at -1, texts at null.
 */
package com.zalnerix.common.entities.uimodel.training

data class FilterExerciseControl(
    var filterType: Int = 5,
    var subFilterId: Int = -1,
    var filterText: String? = null,
    var txtSubFilter: String? = null,
    var isEmpty: Boolean = false
)
