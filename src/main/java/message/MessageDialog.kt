package message

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A notice with [data]'s title and description and one button, in the app's [color], that closes it
 * (the calendar session list's "not editable" notice).
 */
class MessageDialog(private val data: MessageData, private val color: Int) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(data.description)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color) }
        return dialog
    }
}
