/*
 * Resets the workout state, then loads the workout, in that order.
 */
package app.workout2

suspend fun WorkoutViewModelState.initWorkoutScreen() { resetState(); loadWorkout() }
