/*
 * Calls owner.editSeriesRepository.updateSerieObservations with note, position and serieId in that
 * order and returns its result.
 */
package app.training.addreplace

class UpdateNoteTask(
    private val owner: EditSeriesViewModel,
    private val note: String?,
    private val position: Int,
    private val serieId: Long,
) {
    suspend operator fun invoke() = owner.editSeriesRepository.updateSerieObservations(note, position, serieId)
}
