package notice

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The title and description of the "can't be edited" notice. */
data class NotEditableActivityViewData(val title: String, val description: String)

/**
 * Tells the member that the tapped activity or exercise can't be edited: its title, its
 * description and one accept button in the app's primary colour ([isDarkPreference] holds that
 * colour; null keeps the default). Shown with the tag "NOT_EDITABLE_PRESSED_DIALOG".
 */
open class NotEditableActivityDialog : DialogFragment() {

    var dialogDescriptionData: NotEditableActivityViewData? = null

    var isDarkPreference: Int? = null

    protected open val dialogTitle: String?
        get() = dialogDescriptionData?.title

    protected open val dialogDescription: String?
        get() = dialogDescriptionData?.description

    protected open val buttonColor: Int?
        get() = isDarkPreference

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(dialogTitle)
            .setMessage(dialogDescription)
            .setPositiveButton(android.R.string.ok) { shown, _ -> shown.dismiss() }
            .create()
        val color = buttonColor
        if (color != null) {
            dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color) }
        }
        return dialog
    }
}
