package com.zalnerix.common.entities.api.training.addreplace

/**
 * The exercise catalogue filtered by objective, as the exercises endpoint gives it.
 */
class ExercisesObjectiveFilterList : ArrayList<ExercisesObjectiveFilterItem>()
