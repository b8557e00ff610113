package adapters

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.uimodel.settings.UiSettingsViewData
import java.util.Locale

/**
 * The rows of the change-language list: one radio button per language of [languages], named in
 * that language and checked for the language the app runs in. A tapped row is checked at once in
 * [list] and its language code goes to [onClick].
 */
class LanguageListAdapter(
    private val languages: List<UiSettingsViewData>,
    private val list: RecyclerView,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    private var checked = languages.indexOfFirst { it.language == Locale.getDefault().language }

    class LanguageViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val code = languages[position].language
        val locale = Locale.forLanguageTag(code)
        holder.button.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        holder.button.isChecked = position == checked
        holder.button.setOnClickListener {
            val previous = checked
            checked = holder.bindingAdapterPosition
            list.post {
                if (previous >= 0) notifyItemChanged(previous)
                notifyItemChanged(checked)
            }
            onClick(code)
        }
    }
}
