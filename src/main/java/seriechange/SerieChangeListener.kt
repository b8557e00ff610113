package seriechange

import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * Told when one serie row has been edited (SerieEditorHelper.notifyChanged), with the edited serie.
 */
interface SerieChangeListener {
    fun onSerieChanged(serie: EditSerie)
}
