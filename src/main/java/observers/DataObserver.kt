package observers

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestData
import com.zalnerix.healthtest.ui.fragments.fitquest.FitQuestFragment

/**
 * An observer of a screen's loaded data; [kind] picks the screen. Kind 18 (FitQuestFragment): one
 * row per score of the table ("Cardio  166") and one per dated value (date, weight, muscle, fat,
 * water).
 */
class DataObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = target as FitQuestFragment
        val data = value as FitQuestData? ?: return
        val binding = fragment.binding ?: return
        binding.fitQuestTable.removeAllViews()
        for ((label, score) in data.tableData.values) {
            binding.fitQuestTable.addView(row(binding.fitQuestTable, "$label  $score"))
        }
        binding.fitQuestValues.removeAllViews()
        for (item in data.values) {
            binding.fitQuestValues.addView(
                row(binding.fitQuestValues, "${item.date}  ${item.weight} kg  ${item.muscle}%  ${item.grease}%  ${item.water}%")
            )
        }
    }

    private fun row(parent: LinearLayout, text: String) = TextView(parent.context).apply { this.text = text }
}
