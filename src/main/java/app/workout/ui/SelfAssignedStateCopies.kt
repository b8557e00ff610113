package app.workout.ui

import app.workout2.SelfAssignedWorkoutsUiState

// The self-assigned list's state copied with another workout assign mode (its fourth field, the
// tab shown first), the rest kept.
fun SelfAssignedWorkoutsUiState.copy(workoutAssignMode: Int = tabSelected): SelfAssignedWorkoutsUiState =
    SelfAssignedWorkoutsUiState(loading, data, isFiltered, workoutAssignMode)
