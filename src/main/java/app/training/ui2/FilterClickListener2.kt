/*
 * Turns a tap on one of four filter buttons into a full filter change. Index 0, 1 and 2 select
 * filter types 5, 6 and 7, and any other index selects type 0. Every branch runs the same steps in
 * the same order.
 */
package app.training.ui2

class FilterClickListener2(
    val holder: ExerciseFilterViewHolder,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        applyFilterType()
    }

    fun applyFilterType() {
        when (index) {
            0 -> {
                // Resetting first sets subFilterId to -1 and clears the cached label, so the
                // listener call reports -1 and the label is recomputed below.
                ExerciseFilterViewHolder.resetFilters(holder)
                val control = holder.filterControl
                // The type is stored before selectFilterType because its loading step reads
                // filterControl.filterType, not its argument.
                control.filterType = 5
                holder.selectFilterType(5, holder.delegate, true)

                // -1 matches the subFilterId that resetFilters has just written.
                holder.updateSubFilterText(
                    control.filterType,
                    holder.binding.tvShowingExercises,
                    -1
                )
            }
            1 -> {
                ExerciseFilterViewHolder.resetFilters(holder)
                val control = holder.filterControl
                control.filterType = 6
                holder.selectFilterType(6, holder.delegate, true)

                holder.updateSubFilterText(
                    control.filterType,
                    holder.binding.tvShowingExercises,
                    -1
                )
            }
            2 -> {
                ExerciseFilterViewHolder.resetFilters(holder)
                val control = holder.filterControl
                control.filterType = 7
                holder.selectFilterType(7, holder.delegate, true)

                holder.updateSubFilterText(
                    control.filterType,
                    holder.binding.tvShowingExercises,
                    -1
                )
            }
            else -> {
                ExerciseFilterViewHolder.resetFilters(holder)
                val control = holder.filterControl
                control.filterType = 0
                holder.selectFilterType(0, holder.delegate, true)

                holder.updateSubFilterText(
                    control.filterType,
                    holder.binding.tvShowingExercises,
                    -1
                )
            }
        }
    }
}
