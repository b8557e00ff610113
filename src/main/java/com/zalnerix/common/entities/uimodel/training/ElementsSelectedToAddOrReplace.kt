/*
 * Groups the exercises, sports and activities picked for adding or replacing, each starting empty;
 * the exercise list reference is fixed, while the other two lists can be reassigned.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import java.util.ArrayList

data class ElementsSelectedToAddOrReplace(
    val exercisesSelected: ArrayList<ExercisesObjectiveFilterItem> = arrayListOf(),
    var sportsSelected: ArrayList<Sport> = arrayListOf(),
    var activitiesSelected: ArrayList<Activity> = arrayListOf()
)
