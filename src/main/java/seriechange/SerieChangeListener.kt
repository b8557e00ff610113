package seriechange

import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * Told when one serie row has been edited (SerieEditorHelper.notifyChanged), with the edited serie,
 * and when the icon of a row that can't be edited is tapped (app.ui.clicklisteners.ActionClickListener kind 5).
 */
interface SerieChangeListener {
    fun onSerieChanged(serie: EditSerie)

    fun showNotEditableDialog()
}
