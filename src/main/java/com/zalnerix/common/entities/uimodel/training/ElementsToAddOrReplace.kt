/*
 * Bundles filter settings, an exercise list, activities and sports, and a selection holder into
 * one model. The replace methods refill the lists these fields already hold instead of assigning
 * new ones, so the references never change, and any shallow copy() shares the same lists.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport

data class ElementsToAddOrReplace(
    val filterExerciseControl: FilterExerciseControl = FilterExerciseControl(),
    val exerciseList: ExercisesObjectiveFilterList = ExercisesObjectiveFilterList(),
    val activitiesAndSports: GetActivitiesAndSportsCenter =
        GetActivitiesAndSportsCenter(arrayListOf(), arrayListOf()),
    val elementsSelectedToAddOrReplace: ElementsSelectedToAddOrReplace = ElementsSelectedToAddOrReplace()
) {

    /**
     * Clears before adding, so the list ends up holding exactly the given items in their order; an
     * empty argument leaves it empty.
     */
    fun replaceExerciseList(exerciseList: List<ExercisesObjectiveFilterItem>) {
        this.exerciseList.clear()
        this.exerciseList.addAll(exerciseList)
    }

    fun replaceActivities(activities: List<Activity>) {
        activitiesAndSports.activities.clear()
        activitiesAndSports.activities.addAll(activities)
    }

    fun replaceSports(sports: List<Sport>) {
        activitiesAndSports.sports.clear()
        activitiesAndSports.sports.addAll(sports)
    }
}
