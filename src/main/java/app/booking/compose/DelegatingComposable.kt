/*
 * Holds the arguments for one of three composable calls and replays them when invoked as a
 * (Composer, Int) lambda. Each public constructor fixes kind and packs its arguments into the
 * shared untyped fields state, left, right, callback and action. Render then casts them back for
 * the chosen target: kind 0 goes to BookingComposables.ScheduleMapView, kind 1 to
 * CalendarWidget.RedeemCard, and any other kind to CommonComposables.CalendarHeader. Because the
 * fields are untyped, the field each constructor fills must match the cast Render applies for that
 * kind, or a ClassCastException follows.
 */
package app.booking.compose

import androidx.compose.runtime.Composer
import V.t_2
import app.booking.ui4.BookingComposables
import app.calendar.CalendarHeaderLambda
import app.rewards.redeem.CalendarWidget
import app.ui.common.CommonComposables
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class DelegatingComposable
/**
 * Only the three typed constructors below call this, so kind and the meaning of the shared fields
 * are always set together.
 */
private constructor(
    val kind: Int,
    val state: Any,
    val timeout: Long,
    val flags: Int,
    val changedFlags: Int,
    val left: Any,
    val right: Any,
    val callback: Any,
    val action: Any,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Kind 1 puts data in left, s in right, the TimeZoneData in callback and the Modifier in
    // state, matching the casts in Render's kind 1 branch.
    constructor(
        data: RedeemViewData,
        s: String,
        data1: TimeZoneData,
        state: Modifier,
        timeout: Long,
        action: Function1<*, *>,
        flags: Int,
        changedFlags: Int,
    ) : this(
        kind = 1,
        state = state,
        timeout = timeout,
        flags = flags,
        changedFlags = changedFlags,
        left = data,
        right = s,
        callback = data1,
        action = action,
    )

    override fun invoke(p1: Composer, p2: Int) {
        Render(p1, p2)
    }

    fun Render(composer: Composer, i: Int) {
        // flags with its lowest bit set goes through t_2.o. That result and changedFlags are the
        // last two arguments of every target call.
        val a = t_2.o(this.flags or 1)
        val flags0 = this.changedFlags
        when (this.kind) {
            0 -> {
                BookingComposables.ScheduleMapView(state as Modifier, left as Map<*, *>, right as Map<*, *>, timeout, callback as Function2<*, *, *>, action as Function2<*, *, *>, composer, a, flags0)
                return
            }

            1 -> {
                CalendarWidget.RedeemCard(left as RedeemViewData, right as String, callback as TimeZoneData, state as Modifier, timeout, action as Function1<*, *>, composer, a, flags0)
                return
            }
        }

        // Reached for kind 2, set only by the third constructor, where state holds the first
        // string and right holds the Function0.
        CommonComposables.CalendarHeader(state as String, left as String, timeout, right as Function0<*>, callback as Function1<*, *>, action as CalendarHeaderLambda, composer, a, flags0)
    }

    // Kind 0 stores the Modifier in state, the two maps in left and right, and the two Function2
    // callbacks in callback and action, in the order ScheduleMapView's branch casts them.
    constructor(
        state: Modifier,
        schedules: Map<*, *>,
        schedules2: Map<*, *>,
        timeout: Long,
        bookingCallback: Function2<*, *, *>,
        bookingCallback2: Function2<*, *, *>,
        flags: Int,
        changedFlags: Int,
    ) : this(
        kind = 0,
        state = state,
        timeout = timeout,
        flags = flags,
        changedFlags = changedFlags,
        left = schedules,
        right = schedules2,
        callback = bookingCallback,
        action = bookingCallback2,
    )

    // Kind 2 moves its arguments around: s goes to state, s2 to left, the Function0 to right, the
    // Function1 to callback, and the CalendarHeaderLambda, named state here, to action.
    constructor(
        s: String,
        s2: String,
        timeout: Long,
        callback: Function0<*>,
        action: Function1<*, *>,
        state: CalendarHeaderLambda,
        flags: Int,
        changedFlags: Int,
    ) : this(
        kind = 2,
        state = s,
        timeout = timeout,
        flags = flags,
        changedFlags = changedFlags,
        left = s2,
        right = callback,
        callback = action,
        action = state,
    )
}
