package iconinfo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
//region needs O5/a_2.java
import app.booking.ui4.drawIconLabelInfo
//endregion

//region needs O5/a_2.java
/**
 * Restart lambda of drawIconLabelInfo (app/booking/ui4/BindingAdapter.kt): keeps one call's
 * arguments and runs it again on recomposition.
 */
class IconLabelInfoRecompose(
    private val modifier: Modifier?,
    private val label: String,
    private val icon: Painter,
    private val info: String,
    private val tint: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 forces the restarted call to recompose; the caller's other flags are kept.
        drawIconLabelInfo(modifier, label, icon, info, tint, composer, V.t_2.o(changed or 1), defaults)
    }
}
//endregion
