/*
 * Lists a header row followed by the activities and sports in items, shifting every adapter
 * position by one. Check box toggles write straight into the selected lists of
 * elements.elementsSelectedToAddOrReplace, which the adapter does not copy, so the owner sees
 * changes at once. An item that is neither Activity nor Sport binds nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.training.R
import listener.FilterListener

/**
 * The register-logs list: row 0 names the listed kind (the sub-filter's text), then one row per
 * activity or sport. Tapping a row opens its log details; the check box adds it to, or takes it
 * out of, the selection the save button registers, and the listener refreshes that button.
 */
class ActivityLogsAdapter(
    private val items: List<Any>,
    private val elements: ElementsToAddOrReplace,
    private val listener: FilterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header's whole view is a plain TextView built in code, with no layout file.
     */
    private class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.activity_log_name)
        val selected: CheckBox = view.findViewById(R.id.activity_log_selected)
    }

    /**
     * The extra row is the header; with no items the list still shows it.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * For example, three items give positions 0 to 3 with view types 0, 1, 1, 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            HeaderHolder(TextView(parent.context))
        } else {
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_log, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.title.text = elements.filterExerciseControl.txtSubFilter
            return
        }
        // The cast holds because only positions from 1 up get the ITEM type, and that type always
        // builds an ItemHolder.
        holder as ItemHolder
        val selection = elements.elementsSelectedToAddOrReplace
        // Subtracting one skips the header: position 1 binds items[0].
        when (val item = items[position - 1]) {
            is Activity -> {
                holder.name.text = item.name
                // A recycled holder still has the previous row's listener; without clearing it,
                // setting isChecked below would fire that listener and add or remove the previous
                // row's item.
                holder.selected.setOnCheckedChangeListener(null)
                holder.selected.isChecked = item in selection.activitiesSelected
                // Membership relies on the item's equals, so two equal items share one selection
                // entry.
                holder.selected.setOnCheckedChangeListener { _, checked ->
                    if (checked) selection.activitiesSelected.add(item) else selection.activitiesSelected.remove(item)
                    // Refreshed after every toggle, so the button tracks the selection as it
                    // changes.
                    listener.updateSaveButton()
                }
                // Tapping the row opens the details; a tap on the check box only toggles it.
                holder.itemView.setOnClickListener { listener.navigateToActivityDetails(item) }
            }
            is Sport -> {
                holder.name.text = item.name
                // Same listener reset as for activities, here guarding sportsSelected.
                holder.selected.setOnCheckedChangeListener(null)
                holder.selected.isChecked = item in selection.sportsSelected
                holder.selected.setOnCheckedChangeListener { _, checked ->
                    if (checked) selection.sportsSelected.add(item) else selection.sportsSelected.remove(item)
                    listener.updateSaveButton()
                }
                holder.itemView.setOnClickListener { listener.navigateToSportDetails(item) }
            }
        }
    }

    /**
     * These are the only view types getItemViewType returns.
     */
    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
