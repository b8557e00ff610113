package app.dispatch

import app.booking.ui4.BookingComposables

/**
 * Variant 0 uses one string resource and every other value uses a second; the row is the same
 * otherwise.
 */
class ToggleLambda(
    val color1: Long,
    val color2: Long,
    val action: () -> Unit,
    val toggle: V.l0_2<Boolean>,
    val variant: Int
) : (V.n_2, Int) -> Unit {

    private fun toggleRow(stringRes: Int, p1: V.n_2, p2: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((p2 and 0xb) != 0x2 || !(p1 as V.r_2).A()) {
            BookingComposables.ToggleRow(
                0, 0, color1, color2, p1,
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.a_2.f(h0.p_2.b, kotlin.jvm.internal.k_2.j(2131099837, p1), graphics.canvas.P.a),
                    16, 0x1b
                ),
                com.bumptech.glide.d_2.C0(stringRes, p1), action, toggle.value
            )
        } else {
            (p1 as V.r_2).P()
        }
    }

    override fun invoke(p1: V.n_2, p2: Int) {
        when (variant) {
            0 -> toggleRow(stringRes = 2131951778, p1 = p1, p2 = p2)
            else -> toggleRow(stringRes = 2131951737, p1 = p1, p2 = p2)
        }
    }
}
