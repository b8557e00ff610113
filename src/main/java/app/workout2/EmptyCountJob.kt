package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.isEmpty

// Passes 0 only when a filter bank is loaded and empty, otherwise null
suspend fun ExercisesBankViewModel.emptyCountJob() =
    exercisesBankRepo.fetchExercisesBank(if (filterBank != null && isEmpty(filterBank!!)) 0 else null)
