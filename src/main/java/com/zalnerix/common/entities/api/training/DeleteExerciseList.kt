package com.zalnerix.common.entities.api.training

/** The exercises to delete, as the delete endpoint takes them. */
class DeleteExerciseList : ArrayList<DeleteExercise>()
