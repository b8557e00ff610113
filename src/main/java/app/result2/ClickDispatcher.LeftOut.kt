// Left out of the build (README, part F-appcore): kind 0 of the merged app.result2.ClickDispatcher,
// the accept click of another version's hours/minutes/seconds picker for a serie's duration or
// rest. Nothing in this version creates it (FormQuestionAdapter creates kind 1, ShopSortFragmentCallback
// kind 3); this version's picker, TimePickerDialogFragment, handles its accept click with
// WeightDetailBinding. It reaches the serie editor of that version (`EditSerieHolder.editor`,
// `CalendarHeaderLambda` as the dialog), which stands in no file. Moved here unchanged from
// ClickDispatcher.kt.
package app.result2

import android.view.View
import android.widget.TextView
import app.databinding3.PickerBaseBinding
import com.zalnerix.common.entities.api.training.series.EditSerie

class ClickDispatcherLeftOutCases(
    val payloadA: Any,
    val payloadB: Any,
    val payloadC: Any,
    val kind: Int
) {
    fun onClick(view: View) {
        when (kind) {
            0 -> {
                val actionLambda = payloadA as EditSerieHolder
                val bindingView = payloadB as PickerBaseBinding
                val editor = payloadC as CalendarHeaderLambda
                val hs = bindingView.firstPicker.value
                val m = bindingView.secondPicker.value
                val s = bindingView.thirdPicker.value
                val serieEditor = actionLambda.editor
                val etEditParameter: TextView = serieEditor.binding.etEditParameter
                val serie = serieEditor.serie
                val serieType = serie.type
                val context = serieEditor.context
                val editSerie: EditSerie = serie.editSerie
                // Picker values are hours, minutes and seconds; stored in seconds
                when (serieType.ordinal) {
                    3 -> {
                        // For example hs=1, m=2, s=3 gives 3 + 120 + 3600 = 3723 seconds.
                        editSerie.duration = s + (m * 60) + (hs * 3600)
                        etEditParameter.text = serie.formatValue(serieType, context)
                    }
                    4 -> {
                        editSerie.rest = s + (m * 60) + (hs * 3600)
                        etEditParameter.text = serie.formatValue(serieType, context)
                    }
                    6 -> {
                        editSerie.duration = s + (m * 60) + (hs * 3600)
                        etEditParameter.text = serie.formatValue(serieType, context)
                    }
                    else -> {
                    }
                }
                serie.notifyChanged()
                editor.dismiss()
            }
        }
    }
}
