/*
 * Filters the workout list for the given program id on the IO dispatcher and stores the result as
 * the screen's workout items. It then calls saveWorkout with both flags false.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers

internal class WorkoutListLoader(
  private val screen: WorkoutViewModel,
  private val repository: ActionsInWorkout,
  private val programId: String
) {
  suspend fun run() {
    val result = runWithContextSuspend(
      Dispatchers.IO,
      FilterWorkoutListCoroutine(repository, screen, programId = programId)
    )
    screen.workoutItems = result
    screen.saveWorkout(false, false)
  }
}
