/*
 * Returns owner.editSeriesRepository.getSerieData for the given position and serieId, in that
 * order.
 */
package app.training.addreplace

class FetchSerieProgressTask(
    private val owner: EditSeriesViewModel,
    private val position: Int,
    private val serieId: Long
) {
    suspend operator fun invoke() = owner.editSeriesRepository.getSerieData(position, serieId)
}
