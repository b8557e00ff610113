package listener

import com.zalnerix.common.entities.api.training.series.EditSerie
import seriechange.SerieChangeListener

/**
 * The register-log details screen as its serie fields see it: a confirmed field value, the back
 * press that may ask before leaving, and the notice shown when the center forbids editing. A
 * field's change (SerieEditorHelper) is its confirmation.
 */
interface SerieEditListener : SerieChangeListener {
    fun handleBack()

    fun onSerieConfirmed(editSerie: EditSerie)

    override fun showNotEditableDialog()

    override fun onSerieChanged(serie: EditSerie) = onSerieConfirmed(serie)
}
