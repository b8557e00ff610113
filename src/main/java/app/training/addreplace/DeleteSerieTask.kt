/*
 * Sends the serie to owner.editSeriesRepository.saveSerie, with position as idSerie, serieId as
 * idSession and serie as editSerie, and returns that call's result.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.series.EditSerie

class DeleteSerieTask(

    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) {

    suspend operator fun invoke() = owner.editSeriesRepository.saveSerie(
        idSerie = position,
        idSession = serieId,
        editSerie = serie
    )
}
