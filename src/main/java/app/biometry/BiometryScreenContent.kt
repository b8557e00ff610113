/*
 * Supplies the Compose content for the biometry data screen of BiometryDataManagmentActivity. The
 * Function2 entry point invoke unboxes the composer and the changed mask and hands them to
 * content, which branches on variant. Variant 0 caches two activity-bound callbacks in the slot
 * table and passes them to BiometryConsentScreen.Content. Any other variant wraps a fresh
 * variant-0 instance with composableLambda as the theme's inner content, so the theme and the
 * screen recompose as separate scopes.
 */
package app.biometry

import app.lifecycle.MultiActionLambda
import androidx.compose.runtime.Composer
import kotlin.Unit
import app.notification2.BiometryConsentScreen
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.login.access.UiCallbackLambda
import app.booking.ui4.BookingComposables
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.functions.Function0

/**
 * Composable content of the biometry data screen. Variant 0 renders the screen itself,
 * any other variant wraps variant 0 in the app theme.
 */
class BiometryScreenContent(
    @JvmField val activity: BiometryDataManagmentActivity,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        val variant = this.variant
        val activity = this.activity
        when (variant) {
            0 -> {
                // Skip when the parameters are unchanged and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                // The cached UiCallbackLambda is rebuilt only when changed(activity) reports a
                // different activity or the slot is still Composer.Empty on first composition, so
                // recomposition passes the same callback object to Content.
                composerImpl.startReplaceGroup(1776305779)
                val activityChanged = composerImpl.changed(activity)
                var action = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (activityChanged || action === empty) {
                    action = UiCallbackLambda(18, activity)
                    composerImpl.updateRememberedValue(action)
                }
                val rememberedAction = action as Function0<*>
                composerImpl.endReplaceGroup()
                // This group caches the MultiActionLambda callback the same way; it needs its own
                // changed(activity) call because each group reads its own slot.
                composerImpl.startReplaceGroup(1776309898)
                val activityChangedAgain = composerImpl.changed(activity)
                var callback = composerImpl.rememberedValue()
                if (activityChangedAgain || callback === empty) {
                    callback = MultiActionLambda(11, activity)
                    composerImpl.updateRememberedValue(callback)
                }
                val rememberedCallback = callback as Function1<*, *>
                composerImpl.endReplaceGroup()
                BiometryConsentScreen.Content(rememberedAction, rememberedCallback, null, composerImpl, 0, 4)
                return
            }
            else -> {
                // Worked example: changed = 6 gives 6 and 0xb = 2, so a skipping composer jumps to
                // the group end, while changed = 1 gives 1 and the themed content is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                BookingComposables.ThemedContent(composableLambda(composer, 1241241152, true, BiometryScreenContent(activity, 0)), composer, 6)
                return
            }
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                content(composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            else -> {
                content(composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
        }
    }
}
