/*
 * Passes position, serieId and serie positionally to owner.editSeriesRepository.syncSerie and
 * returns its result.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.series.EditSerie

class EditSerieTask(
    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) {
    suspend operator fun invoke() = owner.editSeriesRepository.syncSerie(position, serieId, serie)
}
