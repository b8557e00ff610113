/*
 * Filter state for a training list, mutable in place; an empty search text, favorite false and
 * both enums at NONE mean no filter is set.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

data class FilterOptions(
    var searchText: String = "",
    var favorite: Boolean = false,
    var myTrainingType: MyTrainingType = MyTrainingType.NONE,
    var orderBy: MyTrainingOrderBy = MyTrainingOrderBy.NONE
) {

    /**
     * True only when all four fields hold their defaults, so a search text of just spaces still
     * counts as a filter.
     */
    fun isNotFilters(): Boolean {
        return searchText.isEmpty() &&
            !favorite &&
            myTrainingType == MyTrainingType.NONE &&
            orderBy == MyTrainingOrderBy.NONE
    }

    fun isOrderByFilter(): Boolean {
        return orderBy != MyTrainingOrderBy.NONE
    }

    fun isTrainingTypeFilter(): Boolean {
        return myTrainingType != MyTrainingType.NONE
    }
}
