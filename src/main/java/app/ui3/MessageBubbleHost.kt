package app.ui3

/**
 * Restart lambda that recomposes DrawerEntry with the same arguments after invalidation.
 */
internal class MessageBubbleHost(val modifier: h0.s_2, val color: Long, val label: String,
                                 val icon: t0.b_2?, val enabled: Boolean, val selected: Boolean,
                                 val checked: Boolean, val onClick: (() -> Unit)?,
                                 val onLongClick: (() -> Unit)?,
                                 val content: (V.n_2, Int) -> Unit, val changedBits: Int, val defaultBits: Int) : Function2<V.n_2, Int, Unit> {
    override fun invoke(p1: V.n_2, p2: Int) {
        // OR-ing 1 into the changed bits forces the recomposed call to run rather than skip.
        DrawerEntry(modifier, color, label,
            icon, enabled, selected, checked, onClick, onLongClick, content, p1, V.t_2.o(changedBits or 1), defaultBits)
    }
}
