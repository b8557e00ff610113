package com.zalnerix.common.entities.api.workout

/** The series an exercise was done with in earlier workouts. */
class HistoricalExerciseListDto : ArrayList<HistoricalSerieDto>()
