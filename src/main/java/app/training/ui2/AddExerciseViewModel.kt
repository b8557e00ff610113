package app.training.ui2

import android.widget.TextView
import app.notification2.FilterActivityType
import app.result2.SingleSelectorFragment
import app.result2.SingleSelectorListener
import filter.FilterListener

/**
 * The choice made in the filter header's selector dialog (FilterClickListener): kind 0 picked an
 * exercise type (strength and mobility filters), kind 1 an activity type. The pick becomes the
 * filter's sub-filter, its name is shown in [textView], the listener runs the filter again with
 * the current search text, and the dialog closes.
 */
class AddExerciseViewModel private constructor(
    val kind: Int,
    val holder: ExerciseFilterViewHolder,
    val textView: TextView,
    val listener: FilterListener,
    val dialog: SingleSelectorFragment
) : SingleSelectorListener {

    /** An exercise type is picked (kind 0). */
    constructor(
        holder: ExerciseFilterViewHolder,
        textView: TextView,
        listener: FilterListener,
        dialog: SingleSelectorFragment,
        kind: Int
    ) : this(kind, holder, textView, listener, dialog)

    /** An activity type is picked (kind 1). */
    constructor(
        holder: ExerciseFilterViewHolder,
        dialog: SingleSelectorFragment,
        textView: TextView,
        listener: FilterListener
    ) : this(1, holder, textView, listener, dialog)

    override fun onItemSelected(position: Int) {
        val control = holder.filterControl
        if (kind == 0) {
            // The dialog lists the types in the holder's exerciseTypes order.
            val type = holder.exerciseTypes[position]
            control.subFilterId = type.id
            holder.updateSubFilterText(control.filterType, textView, type.id)
        } else {
            // The dialog lists FilterActivityType in declaration order.
            val type = FilterActivityType.values()[position]
            control.subFilterId = type.id
            val label = textView.context.getString(type.titleRes)
            control.txtSubFilter = label
            textView.text = label
        }
        listener.onFilterChanged(control.filterType, control.subFilterId, holder.binding.searchInput.text.toString())
        dialog.dismiss()
    }
}
