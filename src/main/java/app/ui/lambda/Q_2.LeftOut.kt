// Left out of the build (README, part F-compose-screens): kind 5 of the merged app.ui.lambda.Q_2, the
// restart lambda of PopupHelper.PopupContent; only the left-out app/ui/popup/PopupHelper.kt creates it
// (compose-ui's Popup internals under made-up names). Moved here unchanged from Q_2.kt.
package app.ui.lambda

import androidx.compose.runtime.Composer
import app.ui.popup.PopupHelper

class Q_2LeftOut(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, force: Int) {
        val flags = runtime.ComposerKt.updateChangedFlags(changed or 1)
        when (kind) {
            5 -> PopupHelper.PopupContent(
                first as app.ui.popup.UserSession, second as (() -> Unit)?, third as app.ui.popup.PopupOptions?,
                fourth as (Composer, Int) -> Unit, composer, flags, defaults,
            )
        }
    }
}
