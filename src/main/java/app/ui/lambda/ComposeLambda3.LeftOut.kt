// Left out of the build (README, part F-compose-screens): the kinds of app.ui.lambda.ComposeLambda3 that
// nothing in this version creates, moved here unchanged from ComposeLambda3.kt, which keeps the kinds the
// app creates (18 BookingConfigIcebreakerActivity, 20 NavCenterFragment, 27 PollAnswersAdapter, 28 NavDiaryFragment, 29
// WeightHistoryActivity) and those that compile as they stand. These are library copies (AnimatedVisibility,
// snapshot observers, scroll and text internals under R8 names) or screens of another version (compact switches, selector buttons, an AuthViewModel); they cannot compile.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import android.graphics.RectF
import androidx.compose.runtime.Composer
import app.notification2.BindingAdapters
import app.ui.callbacks.ScreenActionHandler
import centernav.CenterNavHost
import app.chat.tasks.VideoCallViewModel
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.center.ui.NavCenterFragment
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.twilio.audioswitch.AudioDevice
import customswitch.CompactSwitchCallback
import designsystem.AppComponents
import app.dispatch.DispatchFunction0
import kotlin.jvm.internal.Lambda
import login.AuthCoroutine
import login.AuthViewModel
import app.poll.NoOpLambda
import screens.HomeScreenHost
import app.account.selector.AccountSelectorAction
import selectorui.SelectorButtons
import switchui.CompactSwitches
import app.rewards.ui.ToolbarConfig
import videocall.VideoCallController
import health.weighthistory.WeightHistoryCloseAction
import androidx.compose.animation.EnterExitState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.materialize
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import kotlin.collections.listOf
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * Runs one of several bodies chosen by `kind`, each treating `captured` as the single value it
 * closes over and casting it to the type that body needs, so a kind paired with the wrong captured
 * type fails with ClassCastException. The two-argument `invoke` handles kinds 0 to 12, 14, 16 and
 * 17, and routes 1 and 6 into `onDragEvent` and 8 to 10 into `onSetChanged`. `renderContent`
 * handles the composable kinds 13, 15, 23, 24 and 26.
 */
class ComposeLambda3LeftOutCases(val kind: Int, val captured: Any?) {

    /**
     * Kinds without a branch here, such as 13 or 23, return Unit and touch neither argument.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                val current = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // Kind 0 is true only when both states are PostExit and the captured value's `a.e`
                // flag is false. Any other pair, such as Visible to PostExit, gives false.
                current == postExit && target == postExit && !(captured as t.h0_2).a.e
            }
            1, 6 -> {
                // The Offset's `a` field is passed as the Long delta that `onDragEvent` takes.
                // Kinds 1 and 6 then part ways inside that method.
                onDragEvent(p1 as A0.t_2, (p2 as Offset).a)
                unit
            }
            2 -> {
                // Both arguments go through Number, so Int, Float or Double inputs are all
                // accepted. The branch answers true whatever the started call does.
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val node = captured as app.scroll.K0_2
                Bf.g_2.A0(node.E0(), null, null, app.scroll.I0_2(node, floatValue, floatValue1, null), 3)
                true
            }
            3 -> {
                val size = (p1 as Z0.j_2).a
                val layoutDirection = p2 as Z0.k_2
                // The captured value's `a` gets 0L, the size taken from `p1` and the layout
                // direction, and its result is wrapped in `Z0.h_2`.
                val offset = (captured as h0.e_2).a(0L, size, layoutDirection)
                Z0.h_2(offset)
            }
            4 -> {
                // With a non-null captured value this kind throws at once. With null it reads
                // `L.L_2.a` only for that access and returns null.
                if (captured != null) throw ClassCastException()
                L.L_2.a
                null
            }
            5 -> {
                val composer = p1 as Composer
                // The start and end calls bracket the call in one replaceable group. The group key
                // is a constant, so it must stay the same on every composition for the slot table
                // to match.
                composer.startReplaceableGroup(-1451087197)
                val s = com.bumptech.glide.d_2.C0((captured as H.m0_2).y, composer)
                composer.endReplaceableGroup()
                s
            }
            7 -> {
                // The float goes to the captured value's `e.h`. Like kind 2, this accepts any
                // Number.
                val floatValue = (p1 as Number).toFloat()
                (captured as Q.n_2).e.h(floatValue)
                unit
            }
            8, 9, 10 -> {
                // Kinds 8 and 9 have their own branches in `onSetChanged`. Kind 10 reaches that
                // method's `else` branch, which treats `captured` as an `f0.B_2`.
                onSetChanged(p1 as Set<Any?>)
                unit
            }
            11 -> {
                val modifier = p1 as Modifier
                // This is one step of a fold over modifier elements. An `h0.m_2` element carries a
                // three-argument factory in `e`, which is called with the composer and
                // materialized before it is chained. Any other element is chained as it is.
                var element: Modifier = p2 as h0.q_2
                if (element is h0.m_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.e as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                modifier.then(element)
            }
            12 -> {
                val canvas = p1 as o0.s_2
                val layer = p2 as r0.b_2
                val coordinator = captured as F0.i0_2
                // When `coordinator.J.F()` holds, the draw runs through the snapshot observer and
                // `b0` ends false. Otherwise nothing is drawn and `b0` is set to true.
                if (coordinator.J.F()) {
                    val snapshotObserver = (F0.M_2.a(coordinator.J) as G0.C_2).snapshotObserver
                    F0.i0_2.e0
                    snapshotObserver.a(coordinator, F0.f_2.H, v.q_2(coordinator, canvas, layer, 5))
                    coordinator.b0 = false
                } else {
                    coordinator.b0 = true
                }
                unit
            }
            14 -> {
                val first = p1 as RectF
                val second = p2 as RectF
                val strategy = captured as N0.E_2
                val firstRect = first.toComposeRect()
                val secondRect = second.toComposeRect()
                // Both RectFs are first converted to Compose Rects. A strategy whose `y` is 8
                // gives `firstRect.f(secondRect)`, and any other value gives
                // `secondRect.a(firstRect.b())`. The captured value must be both an `N0.E_2` and
                // an `L.q_2`.
                when ((strategy as L.q_2).y) {
                    8 -> firstRect.f(secondRect)
                    else -> secondRect.a(firstRect.b())
                }
            }
            16 -> {
                val prepend = p1 as L2.M_2
                val append = p2 as L2.M_2
                val hint = captured as ViewportHint
                // Prepend and append are checked separately, so one hint can replace the held hint
                // on either side, on both, or on neither. Each replacement stores the hint and
                // then passes it to that side's `b.e`.
                if (m1.i_2.H(hint, prepend.a, LoadType.PREPEND)) {
                    prepend.a = hint
                    prepend.b.e(hint)
                }
                if (m1.i_2.H(hint, append.a, LoadType.APPEND)) {
                    append.a = hint
                    append.b.e(hint)
                }
                unit
            }
            17 -> {
                val index = (p1 as Number).toInt()
                val value = p2 as String
                val viewModel = captured as AuthViewModel
                // The coroutine object receives the view model, the index and the string. The view
                // model's `viewModelScope` is the scope handed over with it.
                Bf.g_2.A0(viewModel.viewModelScope, null, null, AuthCoroutine(viewModel, index, value, null), 3)
                unit
            }
            else -> unit
        }
    }

    /**
     * The masked `changed` test lets a body skip to its group end when the composer is skipping.
     * Kind 13 masks with 3 and the others with 0xb. For example, changed 2 gives 2 and 3 = 2, so
     * it skips, while changed 10 gives 10 and 11 = 10, so it runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as G0.a_2).a(composer, 0)
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The destination is cast to `J2.e_2`, and its `I` is called with the entry, the
                // composer and 8.
                val entry = captured as NavBackStackEntry
                (entry.destination as J2.e_2).I.invoke(entry, composer, 8)
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val ccs = captured as CustomCompactSwitch
                // The switch gets the captured object's current checked value and a
                // `CompactSwitchCallback` wrapping that same object with 0.
                CompactSwitches.compactSwitch(null, ccs.checkedState.value, CompactSwitchCallback(ccs, 0),
                    Color(2131099771), composer, 0, 1)
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each pair opens and closes its own replaceable group, even when its flag is
                // false, so the group sequence follows the list length. Only pairs whose second
                // value is true emit text, padded 24dp horizontally.
                for (entry in captured as List<Pair<String, Boolean>>) {
                    composer.startReplaceableGroup(1815592943)
                    if (entry.second) {
                        val modifier = Modifier.padding(horizontal = 24f.dp, vertical = 0.0f.dp)
                        val text = entry.first
                        val style = AppComponents.textStyle(composer)
                        S.U2_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, style,
                            composer, 48, 0, 65020)
                    }
                    composer.endReplaceableGroup()
                }
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val custom = captured as SelectorButtonCustom
                val s = custom.label
                val booleanValue: Boolean = custom.selectedState.value
                val color = SelectorButtonCustom.readCustomColor(custom)
                // The label, the selected flag, the colour and the state button are all read from
                // the captured `SelectorButtonCustom`. A `DispatchFunction0` with kind 10 wraps
                // that same object as the last argument.
                SelectorButtons.selectorButton(null, booleanValue, s, SelectorButtonCustom.readStateButton(custom), color,
                    DispatchFunction0(10, custom), composer, 0, 1)
            }
        }
    }

    /**
     * Kind 8 queues invalidations on the captured `V.L0_2`. Kind 9 forwards the whole set to the
     * captured `n` when at least one element qualifies. Any other kind accumulates the set in
     * `f0.B_2`'s pending reference.
     */
    fun onSetChanged(set: Set<Any?>) {
        when (kind) {
            8 -> {
                val recomposer = captured as V.L0_2
                var continuation: Continuation<Any?>? = null
                // The state check and every invalidation happen under the lock on `b`. The
                // continuation is only captured here and is resumed after the lock is released.
                synchronized(recomposer.b) {
                    // Sets arriving while the state orders below Idle are dropped, and no
                    // continuation is taken.
                    if ((recomposer.r.value as V.F0_2).compareTo(V.F0_2.Idle) >= 0) {
                        val invalidations = recomposer.g
                        if (set is X.g_2) {
                            // Walks the occupied slots of the scatter set, eight metadata bytes per word
                            val scatterSet = set.y
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // The loop visits groups 0 through `lastIndex`. When the metadata has
                            // one word, `lastIndex` is -1 and the loop is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: every slot of the word empty or deleted
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // The count is 8 for every group below `lastIndex` and 7
                                        // at `lastIndex`. For group 0 with lastIndex 2,
                                        // (0-2).inv() is 1 and 1 ushr 31 is 0, giving 8. At group
                                        // 2, (0).inv() is -1 and -1 ushr 31 is 1, giving 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A byte whose high bit is clear marks an occupied
                                            // slot. Slot 3 of group 2 reads element 2*8+3 = 19.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // Elements that are `f0.I_2` are queued only when
                                                // `c(1)` holds. Every other element is always
                                                // queued.
                                                if (element !is f0.I_2 || element.c(1)) {
                                                    invalidations.d(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // Only the last group has a count below 8, so this break
                                        // ends the walk after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // The plain-set path applies the same `c(1)` rule as the scatter-set
                            // walk.
                            for (element in set) {
                                if (element is f0.I_2 && !element.c(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                // Resuming outside the synchronized block keeps the lock from being held while the
                // resumed code runs.
                continuation?.resumeWith(Result.success(Unit))
            }
            9 -> {
                if (set is X.g_2) {
                    val scatterSet = set.y
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        // Kind 9 tests `c(4)` instead of `c(1)`. The first
                                        // qualifying element triggers `n` with the whole set and
                                        // then returns, so `n` runs at most once per notification.
                                        if (element !is f0.I_2 || element.c(4)) {
                                            (captured as Ah.g_2).n(set)
                                            return
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    return
                                }
                            }
                            if (group == lastIndex) {
                                return
                            }
                            group++
                        }
                    }
                    return
                }
                // For sets that are not `X.g_2`, `any` applies the same rule and the same single
                // call.
                if (set.any { it !is f0.I_2 || it.c(4) }) {
                    (captured as Ah.g_2).n(set)
                }
            }
            else -> {
                // The pending value grows without a lock. From null it becomes the set itself, a
                // single set S1 with S2 becomes [S1, S2], and a list then gets S3 added in front,
                // as [S3, S1, S2].
                val observer = captured as f0.B_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(*arrayOf<Set<*>>(old, set))
                        is List<*> -> listOf(set) + (old as Collection<*>)
                        else -> {
                            // Any other pending type is reported and then ends in a
                            // NullPointerException.
                            V.t_2.i("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // Retries the swap while the pending value is unchanged; otherwise recomputes it
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // Only after a successful swap does `f0.B_2.a` decide whether
                            // `observer.a` is called with the kind-23 `L_2`.
                            if (f0.B_2.a(observer)) {
                                observer.a.invoke(app.ui2.L_2(23, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Kind 1 drives the captured scroll node. Every other kind, including 6, passes only the delta
     * to the captured value's `e`.
     */
    fun onDragEvent(change: A0.t_2, delta: Long) {
        when (kind) {
            1 -> {
                val node = captured as app.scroll.V_2
                // Events that `node.O` rejects do nothing at all.
                if (node.O.invoke(change) as Boolean) {
                    if (!node.T) {
                        // A capacity of Int.MAX_VALUE is kotlinx's unlimited buffer, so the
                        // channel is created once and reused across drags.
                        if (node.R == null) {
                            node.R = Channel(Int.MAX_VALUE)
                        }
                        // `T` is set before the start call, so later events in the same drag skip
                        // this block and do not start it again.
                        node.T = true
                        Bf.g_2.A0(node.E0(), null, null, app.scroll.U_2(node, null), 3)
                    }
                    val signum = Math.signum(Offset.d(change.c))
                    val position = change.c
                    val signum1 = Math.signum(Offset.e(position))
                    // Each delta component is multiplied by the sign of the matching component of
                    // the position, as read through `Offset.d` and `Offset.e`, and the result is
                    // added to the position. For a position of (-5, 3) and a delta of (2, 2), the
                    // scaled delta is (-2, 2) and the result is (-7, 5). A zero component of the
                    // position zeroes that part of the delta.
                    val adjusted = Offset.g(position, velvevio.G_2.a(Offset.d(delta) * signum, Offset.e(delta) * signum1))
                    node.R?.n(x.z_2(adjusted))
                }
            }
            else -> (captured as H.o0_2).e(delta)
        }
    }
}
