/*
 * Passes position, count and serieId, in that order, to owner.trainingRepository.cancelWorkout and
 * returns its result.
 */
package app.training.addreplace

class CheckExerciseTask(
    private val position: Int,
    private val count: Int,
    private val serieId: Long,
    private val owner: EditSeriesViewModel
) {
    suspend operator fun invoke() = owner.trainingRepository.cancelWorkout(position, count, serieId)
}
