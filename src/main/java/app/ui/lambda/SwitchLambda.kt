/*
 * Forwards one argument to delegate in a form chosen by lambdaKind. Kinds 0 to 3 take a packed
 * IntSize and pass only its low 32 bits through delegate to build a new packed value. Number,
 * View, String, List and Unit kinds forward a converted value. Data kinds wrap the item in
 * ShowDietEvent, ShowScheduleEvent, RedeemRewardEvent, BookingActionEvent or
 * CancelBookingActionEvent before forwarding it. The overloaded invoke methods below hold the
 * String and event-building cases and read lambdaKind again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import android.view.View
import androidx.viewbinding.ViewBinding
import app.events3.BookingActionEvent
import app.events3.CancelBookingActionEvent
import app.events3.RedeemRewardEvent
import app.events3.ShowDietEvent
import app.events3.ShowScheduleEvent
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Lambda
import velvevio.D0_2

class SwitchLambda(
    val lambdaKind: Int,
    val delegate: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = when (lambdaKind) {
            // Example: a packed value with high 100 and low 40 calls delegate(40); if that returns
            // 60, D0_2.c receives 100 and 60.
            0 -> { val h = p1 as androidx.compose.ui.unit.IntSize; androidx.compose.ui.unit.IntSize(mapFirstAxis(h.packedValue)) }
            1 -> { val j = p1 as androidx.compose.ui.unit.IntSize; androidx.compose.ui.unit.IntSize(mapFirstAxis(j.packedValue)) }
            // Kinds 2 and 3 drop the high half and put the mapped low half as the y of an
            // IntOffset whose x is 0.
            2 -> { val h = p1 as androidx.compose.ui.unit.IntSize; androidx.compose.ui.unit.IntOffset(mapSecondAxis(h.packedValue)) }
            3 -> { val j = p1 as androidx.compose.ui.unit.IntSize; androidx.compose.ui.unit.IntOffset(mapSecondAxis(j.packedValue)) }
            // Any Number is accepted and widened to Long; any other argument fails the cast.
            4 -> delegate.invoke((p1 as Number).toLong())
            5 -> {
                if (p1 != null) throw ClassCastException()
                throw NullPointerException()
            }
            // Integer division truncates toward zero, so 2,999,999 becomes 2 and a negative value
            // rounds up toward 0.
            7 -> delegate.invoke((p1 as Number).toLong() / 1000000L)
            11 -> {
                val view = p1 as View
                // The binding is read from the view's tag. A missing tag makes the !! throw
                // NullPointerException before delegate runs.
                val binding: ViewBinding? = view.getTag(2131362037) as ViewBinding?
                delegate.invoke(binding!!)
                Unit as Any
            }
            12 -> {
                val view2 = p1 as View
                val binding2: ViewBinding? = view2.getTag(2131362037) as ViewBinding?
                delegate.invoke(binding2!!)
                Unit as Any
            }
            13 -> {
                val n = (p1 as Number).toInt()
                delegate.invoke(n)
                Unit as Any
            }
            14 -> {
                // Resolves to the String overload, which trims the text for kind 14.
                invoke(p1 as String)
                Unit as Any
            }
            15 -> {
                val l = p1 as List<*>
                delegate.invoke(l)
                Unit as Any
            }
            16 -> {
                p1 as Unit
                // The argument must be Unit, but delegate receives null rather than the Unit.
                delegate.invoke(null)
                Unit as Any
            }
            17 -> {
                val s = p1 as String
                // The String overload forwards the text unchanged for kind 17.
                invoke(s)
                Unit as Any
            }
            18 -> {
                invoke(p1 as DiaryActivityDataItem)
                Unit as Any
            }
            19 -> {
                invoke(p1 as ScheduleData)
                Unit as Any
            }
            20 -> {
                // Kinds 20, 21 and 22 all produce the same ShowDietEvent.
                emitDiet(p1 as DietViewData)
                Unit as Any
            }
            21 -> {
                emitDiet(p1 as DietViewData)
                Unit as Any
            }
            22 -> {
                emitDiet(p1 as DietViewData)
                Unit as Any
            }
            23 -> {
                invoke(p1 as RedeemViewData)
                Unit as Any
            }
            24 -> {
                // Kinds 24, 25 and 28 reach the String overload's else branch and forward the text
                // unchanged.
                invoke(p1 as String)
                Unit as Any
            }
            25 -> {
                val s = p1 as String
                invoke(s)
                Unit as Any
            }
            26 -> {
                delegate.invoke(p1 as ParamsAnswerPoll)
                Unit as Any
            }
            27 -> {
                delegate.invoke((p1 as Number).toInt())
                Unit as Any
            }
            28 -> {
                val x = p1 as String
                invoke(x)
                Unit as Any
            }
            else -> {
                // Any kind not listed, including 6, 8, 9, 10 and anything above 28, expects an
                // ExerciseBankItem and forwards it as a one-element list.
                delegate.invoke(listOf(p1 as ExerciseBankItem))
                Unit as Any
            }
        }

    /**
     * Only kind 14 trims surrounding whitespace, so " a b " is forwarded as "a b".
     */
    fun invoke(day: String) {
        when (lambdaKind) {
            14 -> delegate.invoke(day.trim())
            17 -> delegate.invoke(day)
            else -> delegate.invoke(day)
        }
    }

    // The packed value keeps the first component in the high 32 bits and the second in the low 32 bits.
    fun mapFirstAxis(raw: Long): Long = D0_2.c(
        (raw shr 32).toInt(),
        (delegate.invoke((raw and 0xFFFFFFFFL).toInt()) as Number).toInt()
    )

    /**
     * The high half of raw is ignored; only the low 32 bits reach delegate.
     */
    fun mapSecondAxis(raw: Long): Long = androidx.compose.ui.unit.IntOffset(
        0,
        (delegate.invoke((raw and 0xFFFFFFFFL).toInt()) as Number).toInt()
    ).packedValue

    fun emitDiet(data: DietViewData) {
        delegate.invoke(ShowDietEvent(data))
    }

    /**
     * Builds a BookingAction from the item's action id. INDUCTION_TASK or SERVICE sends a
     * BookingActionEvent with only ids, name, image and duration. ACTIVITY_TO_WEB also adds room,
     * url, staff and date. VIDEO_CALL_DIARY adds the description as well and sends
     * CancelBookingActionEvent. Any other action sends nothing.
     */
    fun invoke(item: DiaryActivityDataItem) {
        val action = item.action
        val diaryType = DiaryActivityActions.INDUCTION_TASK.id
        val actionId = action
        // The checks run in order and each match returns, so only one event is sent per item.
        if (actionId == diaryType || actionId == DiaryActivityActions.SERVICE.id) {
            val idV2 = item.idV2
            val idActionV2 = item.idActionV2
            val name = item.name
            // All three branches use CANCEL_APPOINTMENT as the action type.
            val reason = BookingActionType.CANCEL_APPOINTMENT
            val urlImage = item.urlImage
            val duration = item.duration
            // INDUCTION_TASK items are tagged with SERVICE's id, not their own.
            val idWebStringRes = DiaryActivityActions.SERVICE.id
            val bookingAction = BookingAction(
                idV2, idActionV2, null, null, null,
                name, null, reason, urlImage, null,
                duration, null, null, null, null,
                idWebStringRes
            )
            delegate.invoke(BookingActionEvent(bookingAction))
            return
        }
        val actionId2 = action
        if (actionId2 == DiaryActivityActions.ACTIVITY_TO_WEB.id) {
            val idV2_2 = item.idV2
            val idActionV2_2 = item.idActionV2
            val name2 = item.name
            val reason2 = BookingActionType.CANCEL_APPOINTMENT
            val urlImage2 = item.urlImage
            val room = item.room
            val duration2 = item.duration
            val url2 = item.url
            val staff = item.staff
            val strDay = item.date
            val idWebStringRes2 = DiaryActivityActions.ACTIVITY_TO_WEB.id
            val bookingAction2 = BookingAction(
                idV2_2, idActionV2_2, null, null, null,
                name2, null, reason2, urlImage2, room,
                duration2, null, url2, staff, strDay,
                idWebStringRes2
            )
            delegate.invoke(BookingActionEvent(bookingAction2))
            return
        }
        val actionId3 = action
        // An action matching none of the three groups returns without calling delegate.
        if (actionId3 != DiaryActivityActions.VIDEO_CALL_DIARY.id) return
        val idV2_3 = item.idV2
        val idActionV2_3 = item.idActionV2
        val name3 = item.name
        val reason3 = BookingActionType.CANCEL_APPOINTMENT
        val description = item.description
        val urlImage3 = item.urlImage
        val room2 = item.room
        val duration3 = item.duration
        val url3 = item.url
        val staff2 = item.staff
        val strDay2 = item.date
        val idWebStringRes3 = DiaryActivityActions.VIDEO_CALL_DIARY.id
        val bookingAction3 = BookingAction(
            idV2_3, idActionV2_3, null, null, null,
            name3, description, reason3, urlImage3, room2,
            duration3, null, url3, staff2, strDay2,
            idWebStringRes3
        )
        delegate.invoke(CancelBookingActionEvent(bookingAction3))
    }

    /**
     * Wraps the schedule in ShowScheduleEvent for kind 19.
     */
    fun invoke(day: ScheduleData) {
        val event = ShowScheduleEvent(day)
        delegate.invoke(event)
    }

    /**
     * Wraps the card in RedeemRewardEvent for kind 23.
     */
    fun invoke(card: RedeemViewData) {
        val event = RedeemRewardEvent(card)
        delegate.invoke(event)
    }
}
