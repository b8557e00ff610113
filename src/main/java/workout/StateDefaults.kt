package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

// Named-argument forms of this package's Java screen states (their constructors take every field
// plus a bit mask of the fields left at their default), with the same defaults.

fun StateWorkoutUI(
    loading: Boolean = false,
    favoriteIsError: Boolean = false,
    basicDataWorkout: BasicDataWorkout? = null,
    workoutItems: List<WorkoutItem> = emptyList(),
    isFavorite: Boolean = false,
    isEditAvailable: Boolean = true,
    isWorkoutValidate: Boolean = false,
    currentSessionActive: Boolean = false,
    responseError: Boolean = false,
    errorInitWorkout: Boolean = false,
): StateWorkoutUI = StateWorkoutUI(
    loading, favoriteIsError, basicDataWorkout, workoutItems, isFavorite, isEditAvailable,
    isWorkoutValidate, currentSessionActive, responseError, errorInitWorkout,
    // bit 4: the empty workout when none is given
    if (basicDataWorkout == null) 4 else 0,
)
