/*
 * One FlowCollector class whose kind, fixed at construction, picks among unrelated behaviours,
 * each casting state and downstream to its own types. Kinds 0, 2 and 3 reach handleEvent, which
 * switches on kind again; kinds 1 and 4 to 7 work inline in emit; any other kind treats the value
 * as a count. Fields of the wrong type for the kind fail with ClassCastException at the first
 * emitted value. Lists, counters and flags live in the passed-in objects, so their owners see
 * every change.
 */
package history

import kotlinx.coroutines.flow.SharingCommand
import L.H_2
import androidx.paging.ViewportHint
import L2.L_2
import L2.M0_2
import androidx.paging.LoadType
import R.D_2
import R.z_2
import androidx.compose.runtime.MutableState
import ah.w_2
import f2.M_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import velvevio.G_2
import history.d_2
import history.e_2
import androidx.compose.foundation.interaction.Interaction
import history.n_2
import androidx.compose.foundation.interaction.PressInteraction
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.ArrayList
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.health.connect.client.time.TimeRangeFilter

// Flow collector shared by several collection sites; [kind] selects which one this instance is.
class EventCollector(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleEvent(value as Interaction)
            1 -> {
                // Animates towards a new target when both offsets are specified and differ vertically,
                // otherwise snaps to it.
                val finite = (value as Offset).a
                val items = state as u.d_2
                // When either G_2.m check fails, or the two e components are equal, control falls
                // to the direct write through items.e.
                val emitFresh = G_2.m((items.d() as Offset).a) &&
                    G_2.m(finite) &&
                    Offset.e((items.d() as Offset).a) != Offset.e(finite)
                if (emitFresh) {
                    val collectorScope = downstream as CoroutineScope
                    Bf.g_2.A0(collectorScope, null, null, H_2(items, finite, null), 3)
                } else {
                    items.e(Offset(finite))
                }
            }
            2 -> handleEvent(value as Interaction)
            3 -> handleEvent(value as Interaction)
            4 -> {
                // Keeps the records that overlap the time range filter and hands each one downstream.
                @Suppress("UNCHECKED_CAST")
                val meals = value as List<M_2>
                val timeRangeFilter = state as TimeRangeFilter
                val filteredMeals = ArrayList<M_2>()
                // A record is kept when it starts strictly before the range end and ends strictly
                // after the range start, a null bound counting as open; for a 10:00 to 11:00
                // range, 09:30 to 10:00 is dropped because touching the start is not overlap,
                // while 10:59 to 12:00 is kept.
                for (meal in meals) {
                    val duration: Duration = a2.n_2.a
                    val localFilter = com.bumptech.glide.e_2.n1(timeRangeFilter)
                    val end: Instant = meal.c
                    val start: Instant = meal.a
                    val startsBeforeRangeEnd: Boolean
                    var endsAfterRangeStart = false
                    // When n1 reports the filter as local, each local bound is turned into an
                    // Instant by k1, using the record's b field for the end bound and its d field
                    // for the start bound.
                    if (localFilter) {
                        val rangeEnd: LocalDateTime? = timeRangeFilter.localEndTime
                        startsBeforeRangeEnd = rangeEnd == null ||
                            start.isBefore(com.bumptech.glide.e_2.k1(rangeEnd, meal.b))
                        val rangeStart: LocalDateTime? = timeRangeFilter.localStartTime
                        if (rangeStart == null || end.isAfter(com.bumptech.glide.e_2.k1(rangeStart, meal.d))) {
                            endsAfterRangeStart = true
                        }
                    } else {
                        val rangeEnd: Instant? = timeRangeFilter.endTime
                        startsBeforeRangeEnd = rangeEnd == null || start.isBefore(rangeEnd)
                        val rangeStart: Instant? = timeRangeFilter.startTime
                        if (rangeStart == null || end.isAfter(rangeStart)) {
                            endsAfterRangeStart = true
                        }
                    }
                    if (startsBeforeRangeEnd && endsAfterRangeStart) {
                        filteredMeals.add(meal)
                    }
                }
                val out = downstream as a2.g_2
                // Records reach out.b one by one, in input order, only after the whole list is
                // filtered; an empty list sends nothing.
                filteredMeals.forEach { out.b(it) }
            }
            5 -> M0_2.b(state as M0_2, downstream as LoadType, value as L_2)
            6 -> {
                // Forwards the hint only when it reaches past the configured distance.
                val s = value as ViewportHint
                val z = (downstream as M0_2).c
                val overscroll = z.f
                // Both hint fields are negated before comparison, so only a negative value can
                // pass; with f = 3, a = -5 is forwarded since 5 > 3, while a = -3 is not because
                // the test is strict.
                if (s.a * -1 > overscroll || s.b * -1 > overscroll) {
                    @Suppress("UNCHECKED_CAST")
                    val out = state as FlowCollector<Any?>
                    out.emit(s)
                }
            }
            7 -> {
                // Pairs every value with its running index.
                val pageOrdinal = (downstream as Ref.IntRef).element++
                if (pageOrdinal < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                val stamped = w_2(pageOrdinal, value)
                @Suppress("UNCHECKED_CAST")
                val out = state as FlowCollector<Any?>
                out.emit(stamped)
            }
            else -> emitStartIfNeeded((value as Number).toInt())
        }
    }

    suspend fun emitStartIfNeeded(page: Int) {
        // Emits START once, on the first positive count.
        val started = state as Ref.BooleanRef
        // Zero and negative counts are ignored; for counts 0, 2, 3 only the 2 emits START, since
        // the flag is set before emitting and stays set.
        if (page > 0 && !started.element) {
            started.element = true
            @Suppress("UNCHECKED_CAST")
            val out = downstream as FlowCollector<SharingCommand>
            out.emit(SharingCommand.START)
        }
    }

    /**
     * Being public, this can also be called directly; kinds other than 0 and 2 all fall to
     * handleEvent2.
     */
    fun handleEvent(event: Interaction) {
        when (kind) {
            0 -> {
                // Tracks the active enter events and publishes whether any remain.
                @Suppress("UNCHECKED_CAST")
                val s = state as MutableList<Any?>
                // Exit carries the Enter it ends, which is removed from the list; other types
                // leave the list alone but still republish the flag, so Enter A, Enter B, Exit A
                // leaves [B] and true.
                when (event) {
                    is HoverInteraction.Enter -> s.add(event)
                    is HoverInteraction.Exit -> s.remove(event.a)
                    else -> {}
                }
                val out = downstream as MutableState
                out.value = s.isNotEmpty()
            }
            2 -> handleEvent3(event)
            else -> handleEvent2(event)
        }
    }

    private fun handleEvent2(event: Interaction) {
        when (event) {
            is PressInteraction -> {
                val baseMeal = state as z_2
                if (baseMeal.T) {
                    baseMeal.S0(event)
                } else {
                    baseMeal.U.a(event)
                }
            }
            else -> {
                val baseMeal = state as z_2
                // Created lazily on the first non-press event.
                val continuation = baseMeal.Q
                    ?: o.a_2(baseMeal.P, baseMeal.M).also {
                        // m runs only when the handler is first built, before it is stored in Q,
                        // so later events reuse that instance without repeating the call.
                        F0.g_2.m(baseMeal)
                        baseMeal.Q = it
                    }
                val requestSender = downstream as CoroutineScope
                continuation.c(event, requestSender)
            }
        }
    }

    private fun handleEvent3(event: Interaction) {
        when (event) {
            is PressInteraction.Press -> {
                val slider = state as R.a_2
                // Created lazily on the first press.
                val sliderHandler = slider.F
                    ?: D_2.a(slider.E).also {
                        slider.F = it
                    }
                val rippleView = sliderHandler.a(slider)
                rippleView.b(
                    event,
                    slider.A,
                    slider.I,
                    slider.J,
                    (slider.C.value as Color).value,
                    (slider.D.value as R.i_2).d,
                    slider.K
                )
                // The started ripple is kept in G so that a later Release or Cancel can call d on
                // it.
                slider.G.value = rippleView
            }
            is PressInteraction.Release -> {
                // Release and Cancel both call d on the stored ripple; before any press has stored
                // one, the null check makes them do nothing.
                val slider = state as R.a_2
                (slider.G.value as R.v_2?)?.d()
            }
            is PressInteraction.Cancel -> {
                val slider = state as R.a_2
                (slider.G.value as R.v_2?)?.d()
            }
            else -> {
                val slider = state as R.w_2
                val requestSender = downstream as CoroutineScope
                slider.z.c(event, requestSender)
            }
        }
    }
}
