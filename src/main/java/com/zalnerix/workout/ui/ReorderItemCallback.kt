package com.zalnerix.workout.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.workout5.BackHeaderViewHolder
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import java.util.Collections

/**
 * Drag to reorder the super serie's exercises in ReorderableSuperSerieActivity's list: rows move
 * up and down (no swipe), the header row (position 0, the instructions) stays first. A move swaps
 * the exercises in the adapter's list (the rows sit one position below their item) and tells the
 * activity the order changed (the adapter's callback, which shows the save action).
 */
class ReorderItemCallback(private val activity: ReorderableSuperSerieActivity) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is BackHeaderViewHolder) 0 else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target is BackHeaderViewHolder) return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val adapter = activity.adapter
        Collections.swap(adapter.items, from - 1, to - 1)
        adapter.notifyItemMoved(from, to)
        adapter.onBack.invoke()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
