package loadpicker

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.Zaltalin.TgApp.R
import series.edit.SerieEditorDialogParams
import series.edit.SerieField

/**
 * The load picker of a serie editor row (ClickActionListener kind 2, SerieField.LOAD): a number
 * picker of whole kilograms that opens on [value]; OK stores the picked load in the editor's serie,
 * writes its formatted value in the row and tells the editor's listener, as the duration picker does
 * for times (app.result2.WeightDetailBinding). [tintColor] colours the dialog's buttons. Without
 * [params] the dialog closes itself.
 */
class LoadDialog : DialogFragment() {
    var params: SerieEditorDialogParams? = null
    var value: Int = 0
    var tintColor: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(requireContext())
        picker.minValue = 0
        picker.maxValue = MAX_LOAD
        picker.value = value.coerceIn(0, MAX_LOAD)
        picker.wrapSelectorWheel = false
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.serie_load)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> save(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(tintColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(tintColor)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        if (params == null) dismiss()
    }

    private fun save(load: Int) {
        val params = params ?: return
        val editor = params.editor
        editor.serie.load = load.toDouble()
        params.bindingView.inputField.setText(editor.formatValue(SerieField.LOAD, params.context))
        editor.notifyChanged()
    }

    private companion object {
        /** The heaviest load the picker offers, in kilograms. */
        const val MAX_LOAD = 500
    }
}
