package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The title and message an [InfoDialog] shows. */
data class InfoDialogContent(val title: String, val message: String)

/**
 * A notice with a title, a message and one button that closes it (the register-log details
 * screen's "not editable" notice). weightUnit is the user's unit setting the screen hands on.
 */
class InfoDialog : DialogFragment() {
    var content: InfoDialogContent? = null
    var weightUnit: Any? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(content?.title)
            .setMessage(content?.message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
