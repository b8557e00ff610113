package app.register.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/**
 * The centers open to sign-up, one row each. A tap selects the row's center and tells [listener];
 * the selected row shows in [tintColor], the others in [textColor].
 */
class CentersAdapter(
    centers: ArrayList<CentersToRegisterItem>,
    @JvmField val listener: CentersHost,
    private val tintColor: Int,
    private val textColor: Int,
) : RecyclerView.Adapter<CentersAdapter.CenterViewHolder>() {

    /** The rows: its own copy of [centers], which the search's results replace (the search reads [centers]). */
    @JvmField
    val items = ArrayList(centers)

    /** Id of the selected center, -1 for none. */
    @JvmField
    var selectedId = -1

    /** Position of the selected center in [items], -1 for none. */
    @JvmField
    var selectedPosition = -1

    class CenterViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CenterViewHolder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CenterViewHolder(text)
    }

    override fun onBindViewHolder(holder: CenterViewHolder, position: Int) {
        val item = items[position]
        val selected = position == selectedPosition
        holder.text.text = item.name
        holder.text.isSelected = selected
        holder.text.setTextColor(if (selected) tintColor else textColor)
        holder.text.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    /** Selects the center at [position]: the host is told, the new and the previous rows redraw. */
    fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedId = items[position].id
        listener.showSelectedCenter(items[position])
        val previous = selectedPosition
        selectedPosition = position
        toggleSelection(position)
        if (previous != -1 && previous != position) {
            toggleSelection(previous)
        }
    }

    /** Redraws the row at [position] with its current selection state. */
    fun toggleSelection(position: Int) {
        notifyItemChanged(position)
    }
}
