/*
 * Holds the self-assigned workout and program lists, plus routines grouped by fitness objective,
 * kept in insertion order.
 */
package com.zalnerix.common.entities.uimodel.workout

data class SelfAssignedListData(
    val myWorkouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val workouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val programs: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val myPrograms: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val routines: MutableMap<FitnessObjective, ArrayList<SelfAssignedRoutine>> = LinkedHashMap()
) {
    /**
     * Returns true only when all five collections are empty; a routines key mapped to an empty
     * list still makes it non-empty.
     */
    fun isEmpty(): Boolean {
        // myPrograms is checked too, so data holding only myPrograms does not count as empty.
        return myWorkouts.isEmpty() &&
                workouts.isEmpty() &&
                routines.isEmpty() &&
                programs.isEmpty() &&
                myPrograms.isEmpty()
    }
}
