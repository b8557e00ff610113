// Restart lambdas of two composables, merged into one class (R8): the recompose scope runs the
// composable again with the captured arguments, the changed flags updated (bit 0 forced) and the
// same defaults. The six-argument form (kind 0) restarts app.booking.ui4's PhotoTitleCard; kind 5,
// PopupHelper.PopupContent's (created only by the left-out app/ui/popup/PopupHelper.kt), stands in
// Q_2.LeftOut.kt.
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
//region needs ab/s_2.kt bb/a_2.kt w/q_2.kt
import app.booking.ui4.PhotoTitleCard
//endregion
import kotlin.jvm.internal.Lambda

class Q_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(photo: Any, title: String, subtitle: String, modifier: Modifier?, changed: Int, defaults: Int) :
        this(photo, title, subtitle, modifier, changed, defaults, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = runtime.ComposerKt.updateChangedFlags(changed or 1)
        when (kind) {
            //region needs ab/s_2.kt bb/a_2.kt w/q_2.kt
            else -> PhotoTitleCard(first!!, second as String, third as String, fourth as Modifier?, composer, flags, defaults)
            //endregion
        }
    }
}
