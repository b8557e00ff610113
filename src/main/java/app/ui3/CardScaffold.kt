package app.ui3

/**
 * Restart lambda for CalendarContainer. resetBits are passed through unchanged as the defaults
 * mask.
 */
internal class CardScaffold(val modifier: h0.s_2, val enabled: Boolean,
                            val onClick: (() -> Unit)?, val onLongClick: (() -> Unit)?,
                            val selected:Boolean, val shape: v.y_2, val elevation: Float,
                            val colors: V.q1_2,
                            val content: (V.n_2, Int) -> Unit, val changedBits: Int,
                            val resetBits: Int) : Function2<V.n_2, Int, Unit> {
    override fun invoke(p1: V.n_2, p2: Int) {
      // changedBits with bit 1 set makes the restarted call run even if its inputs look unchanged.
      CalendarContainer(modifier, enabled, onClick, onLongClick, selected, shape, elevation, colors,
          content, p1, V.t_2.o(changedBits or 1), resetBits)
    }
}
