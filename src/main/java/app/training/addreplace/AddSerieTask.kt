/*
 * Forwards one add request to owner.editSeriesRepository.addSerie, passing position as idSerie and
 * serieId as idSession.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.series.EditSerie

class AddSerieTask(

    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) {

    suspend operator fun invoke() = owner.editSeriesRepository.addSerie(
        idSerie = position,
        idSession = serieId,
        serie = serie
    )
}
