package app.workout2

// The self-assigned workout preview's state (loading, assigned id, success, a previous workout,
// request error) is DetailExercisedWorkoutTemplateUiState; its coroutines name it after the screen.
typealias SelfAssignedPreviewState = DetailExercisedWorkoutTemplateUiState
typealias SelfAssignedPreviewUiState = DetailExercisedWorkoutTemplateUiState
