/*
 * When the composer invokes it, runs one of five composables, chosen by a kind tag that each
 * secondary constructor fixes. The private primary constructor stores two untyped slots, content
 * and callback. Each branch of invoke casts them back to the types its constructor put there, so a
 * constructor and its branch must change together. Kinds 0, 1, 2 and 4 set the lowest bit of flags
 * and pass changed through unchanged, while kind 3 swaps these two roles.
 */
package app.request

import app.booking.ui4.BookingComposables
import app.notification2.BindingAdapters
import androidx.compose.runtime.Composer
import app.ui.core.ComposerKt
import app.ui.modifier.Modifier
import app.ui.selection.HandlePositionProvider
import app.ui.widgets.Widgets
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScreenContentLambda private constructor(
    val kind: Int,
    val flags: Int,
    val changed: Int,
    val amount: Long,
    val content: Any?,
    val callback: Any?,
) : (Composer, Int) -> Unit {
    constructor(
        flags: Int,
        changed: Int,
        amount: Long,
        content: List<*>,
        callback: Function1<*, *>,
    ) : this(3, flags, changed, amount, content, callback)

    constructor(
        amount: Long,
        data: ActivityOrSportDetailsData,
        callback: Function0<*>,
        flags: Int,
        changed: Int,
    ) : this(1, flags, changed, amount, data, callback)

    /**
     * Kind 0 keeps the modifier in the callback slot.
     */
    constructor(
        content: HandlePositionProvider,
        modifier: Modifier,
        amount: Long,
        flags: Int,
        changed: Int,
    ) : this(0, flags, changed, amount, content, modifier)

    /**
     * Kind 4 stores the callback in content and the modifier in callback, the reverse of kind 3,
     * so the fallback branch casts them crosswise.
     */
    constructor(
        modifier: Modifier,
        amount: Long,
        callback: Function1<*, *>,
        flags: Int,
        changed: Int,
    ) : this(4, flags, changed, amount, callback, modifier)

    /**
     * Kind 2 puts the schedule in content and the modifier in callback.
     */
    constructor(
        content: Modifier,
        schedule: Schedule,
        amount: Long,
        flags: Int,
        changed: Int,
    ) : this(2, flags, changed, amount, schedule, content)

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val composer = p1
        // Only kinds 0 to 4 can be constructed, so the else branch is reached only by kind 4.
        when (kind) {
            0 -> {
                // flags or 1 forces the lowest bit on: 4 becomes 5, and 5 stays 5.
                ScreenComposables.AssignedProgramScreen(
                    content as HandlePositionProvider,
                    callback as Modifier,
                    amount,
                    composer,
                    V.t_2.o(flags or 1),
                    changed,
                )
            }
            1 -> {
                BookingComposables.ActivityImage(
                    amount,
                    content as ActivityOrSportDetailsData,
                    callback as Function0<*>,
                    composer,
                    V.t_2.o(flags or 1),
                    changed,
                )
            }
            2 -> {
                BookingComposables.ScheduleDetail(
                    callback as Modifier,
                    content as Schedule,
                    amount,
                    composer,
                    V.t_2.o(flags or 1),
                    changed,
                )
            }
            3 -> {
                // Here the changed flags come from the second int and the first one is passed on as a value.
                BindingAdapters.ScreenContentLambdaHelper(
                    content as List<*>,
                    flags,
                    amount,
                    callback as Function1<*, *>,
                    composer,
                    V.t_2.o(changed or 1),
                )
            }
            else -> {
                Widgets.ColoredContent(
                    callback as Modifier,
                    amount,
                    content as Function1<*, *>,
                    composer,
                    V.t_2.o(flags or 1),
                    changed,
                )
            }
        }
    }
}
