/*
 * Builds the booking action screen as a composable lambda in two steps chosen by index. Any index
 * other than 0 wraps a new instance with index 0 in BookingComposables.Themed. Index 0 reads the
 * ScheduleData extra from the activity's intent and passes it, with a remembered callback, to
 * ActionKt.BookingActionScreen. Both paths return early through skipToGroupEnd when the composer
 * allows it.
 */
package app.booking.compose

import androidx.compose.runtime.Composer
import app.booking.action.ActionKt
import app.booking.lambdas.BookingActivityCallback
import app.booking.ui4.BookingComposables
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda

/**
 * index picks the branch in Content: 0 draws the inner screen, and every other value draws the
 * themed wrapper around it.
 */
class BookingScreenContent(
    val activity: BookingActivity,
    val index: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    fun Content(composer: Composer, i: Int) {
        when (index) {
            0 -> {
                // The whole body is skipped when the bit test on i gives 2 and the composer
                // reports skipping, so a recomposition with nothing changed re-runs nothing.
                if ((i and 11) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val intent = activity.intent
                // The result is cast to a nullable ScheduleData and handed on without a null
                // check.
                val parcelableExtraCompat = BookingComposables.getParcelableExtraCompat(
                    intent,
                    "bookingActionData",
                    ScheduleData::class.java
                ) as ScheduleData?
                val composerImpl = composer as Composer
                // Remembers the action callback for as long as the activity stays the same
                composerImpl.startReplaceGroup(323971993)
                val changed = composerImpl.changed(activity)
                var remembered = composerImpl.rememberedValue()
                // A new BookingActivityCallback is built only when the activity differs from the
                // last composition or nothing is stored yet. Otherwise the stored one is reused,
                // so BookingActionScreen sees a stable callback object.
                if (changed || remembered == Composer.Empty) {
                    remembered = BookingActivityCallback(3, activity)
                    composerImpl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                ActionKt.BookingActionScreen(
                    onAction,
                    parcelableExtraCompat,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    0,
                    124
                )
            }

            else -> {
                if ((i and 11) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The inner instance is built with index 0, so this wrapper always ends in the
                // branch above.
                BookingComposables.Themed(
                    composableLambda(composer, 1629207890, true, BookingScreenContent(activity, 0)),
                    composer,
                    6
                )
            }
        }
    }
}
