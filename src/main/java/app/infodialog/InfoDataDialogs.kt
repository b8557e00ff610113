package app.infodialog

import app.result2.InfoDialogFragment
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel

/** The full-screen information dialogs of the sign-up steps. */
object InfoDataDialogs {
    /**
     * An [InfoDialogFragment] showing [infoData] on [backgroundColor] with [textColor] (the custom
     * app's colours; null keeps the dialog's white and grey).
     */
    @JvmStatic
    fun create(infoData: InfoDataModel, backgroundColor: Int?, textColor: Int?): InfoDialogFragment =
        InfoDialogFragment().apply {
            this.infoData = infoData
            this.backgroundColor = backgroundColor
            this.textColor = textColor
        }
}
