package app.ui.compose4

import N0.J_2
import V.n_2
import V.q1_2
import V.r_2
import app.ui2.t0_2

/**
 * Draws the content with a text style interpolated between [startStyle] and [endStyle].
 */
class SurfaceContent(
    val startStyle: J_2,
    val endStyle: J_2,
    val fraction: Float,
    colorState: t0_2,
    val content: (n_2, Int) -> Unit,
    val overrideColor: Boolean,
    overrideColorState: t0_2,
) : (n_2, Int) -> Unit {
    val colorState: q1_2 = colorState
    val overrideColorState: q1_2 = overrideColorState

    override fun invoke(composer: n_2, changed: Int) {
        // Skips drawing only when the parameters are unchanged and the composer reports it may
        // skip.
        if ((changed and 3) == 2 && (composer as r_2).A()) {
            (composer as r_2).P()
        } else {
            val style = th.v_2.v0(startStyle, endStyle, fraction)
            val textStyle = if (overrideColor) {
                // When overrideColor is set, copies the interpolated style with the color read
                // from overrideColorState; otherwise the style is kept unchanged.
                J_2.a(0, 16777214, (overrideColorState.value as o0.w_2).a, 0L, 0L, 0L, null, style, null, null, null)
            } else {
                style
            }
            // Reads colorState here, so a change in the color state recomposes this content.
            ContentProviders.ProvideColorAndTextStyle((colorState.value as o0.w_2).a, textStyle, content, composer, 0)
        }
    }
}
