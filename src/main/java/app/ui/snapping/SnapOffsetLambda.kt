/*
 * Maps a type code to where an item should rest. Type 0 centers the item in the viewport, type 1
 * aligns its end with the viewport end, and any other code gives offset 0.
 */
package app.ui.snapping

internal class SnapOffsetLambda(
    private val type: Int
) : (LazyListSnapLayoutInfo, LazyListItemWrapper) -> Int {

    private fun calculateSnapOffset(
        layout: LazyListSnapLayoutInfo,
        item: LazyListItemWrapper
    ): Int =
        when (type) {
            0 -> (layout.viewportEndOffset() - item.item.size) / 2
            1 -> layout.viewportEndOffset() - item.item.size
            else -> 0
        }

    public companion object {
        /**
         * Type 2 falls through to the else branch.
         */
        public val ZERO_OFFSET: SnapOffsetLambda = SnapOffsetLambda(2)
    }

    override fun invoke(layout: LazyListSnapLayoutInfo, item: LazyListItemWrapper): Int {
        return calculateSnapOffset(layout, item)
    }
}
