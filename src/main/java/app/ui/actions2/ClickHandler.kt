/*
 * Routes one-argument callbacks for many unrelated screens through a single class: the
 * constructor's kind picks a branch in invoke, and captured and extra carry that branch's inputs.
 * The argument o and both fields are cast to whatever that branch expects, so a handler built with
 * a kind whose values do not fit fails with ClassCastException on first call rather than at
 * construction. Some branches pass o on to invoke(Throwable), disposableEffect, onSelected or
 * showPublicProfile. Those helpers switch on the same kind again, and each ends in an else branch
 * that takes every kind not named before it. No state is kept between calls except what lives
 * inside the captured objects.
 */
package app.ui.actions2

import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.booking.guest.BookingResumeViewModel
import booking.OtherAssistantsActions
import app.booking.guest.OtherAssistantsViewModel
import booking.PublicProfileContinuation
import app.booking.guest.SelectAssistantProfileContinuation
import app.calendar.week.CalendarWeekViewModel
import app.calendar.week.SelectDayCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import confirmation.BookingSuccessData
import app.theme2.AppStyles
import app.theme2.WorkoutSectionItem
import app.diary.activity.DiaryDateRefresher
import app.diary.activity.DiaryHomeViewModel
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.activity.RefreshSchedule
import schedule.ScheduleActions
import schedule.ScheduleViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.font.FontWeight
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.viewbinding.ViewBinding

/**
 * Single-argument callback shared by many call sites: [kind] selects the behaviour,
 * [captured] and [extra] hold the values it works on.
 */
@Suppress("UNCHECKED_CAST")
class ClickHandler(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Any kind without its own branch here reaches the final else and is treated like a day
     * selection, with o read as a Number. Most branches return Unit. Kind 6 returns a typeface
     * result, kind 8 a String, kind 27 true, and kinds 0, 11, 16, 17 and 19 return whatever
     * disposableEffect builds.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> return disposableEffect(o as DisposableEffectScope)
            1 -> {
                val c = captured as G0.U0_2
                val m = extra as G0.i0_2
                // Returns a new G0.L0_2 built from captured and an F0.I_2 made from the constant 4
                // and extra.
                val a = F0.I_2(4, m)
                return G0.L0_2(c, a)
            }
            2 -> {
                // Kinds 2, 3 and 4 share the Throwable overload, which dispatches on kind again;
                // kind 4 lands in its else branch and removes a frame callback from a
                // Choreographer.
                invoke(o as Throwable?)
                return Unit
            }
            3 -> {
                invoke(o as Throwable?)
                return Unit
            }
            4 -> {
                invoke(o as Throwable?)
                return Unit
            }
            5 -> {
                val d = o as G0.o_2
                val c = captured as G0.O1_2
                // Nothing happens while c.A is set. c.C receives d1 on every call that gets past
                // this check.
                if (!c.A) {
                    // The lifecycle read from d.a.D() is used only for its current state and to
                    // register c as an observer.
                    val a = d.a.D()
                    val d1 = extra as Function2<*, *, *>
                    c.C = d1
                    // On the first call that gets past the check, c becomes an observer of this
                    // lifecycle and keeps it in c.B, so later calls never register it again.
                    if (c.B == null) {
                        c.B = a
                        a.addObserver(c)
                    } else if (a.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // Reached only when c.B was already set and the lifecycle is at CREATED or
                        // later; content built from d1 through G0.N1_2 is wrapped as a composable
                        // lambda and handed to c.z.c. In an earlier state nothing further happens
                        // on this call.
                        val z2 = c.z
                        val a1 = G0.N1_2(c, d1, 1)
                        val a1u = Unit
                        val content = composableLambdaInstance(-2000640158, true, a1)
                        z2.c(content)
                    }
                }
                return Unit
            }
            6 -> {
                // Resolves the font request f into a typeface result: f.a is the family, f.b the
                // weight, f.c the style, and f.d is passed on to typeface creation. A family of
                // type S0.v_2 is matched against its own font list and loaded; any other family
                // goes to the platform fallback near the end.
                val m = o as (Any?) -> Any?
                val c = captured as S0.t_2
                // c.d supplies the cache (its a) and the scope for background loads (its b); c.a
                // loads single fonts and c.f supplies the typeface when no matched font yields
                // one.
                val currentCache = c.d
                val f = extra as S0.P
                val loader = c.a
                val l = c.f

                val callback = f.a
                var result: Any? = null
                if (callback is S0.v_2) {
                    var fonts: List<*> = callback.D
                    val weight = f.b
                    val style = f.c
                    // First pass: keep only fonts whose weight equals the request and whose style
                    // matches it.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        val fontItem = font as S0.L_2
                        if (fontItem.b == weight && S0.z_2.a(fontItem.c, style)) {
                            matching.add(font)
                        }
                    }
                    // No exact match: fall back to the closest weight, preferring the same style
                    if (matching.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if (S0.z_2.a((font as S0.L_2).c, style)) {
                                sameStyle.add(font)
                            }
                        }
                        // The candidates narrow to same-style fonts only when at least one exists;
                        // otherwise every font in the family stays a candidate.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // The sign of weight.a against W400, and then against W500, picks one of
                        // three searches. Each search settles on a single FontWeight, then keeps
                        // every candidate font that has exactly that weight.
                        val comparedToNormal = weight.a(FontWeight.W400)
                        val weightValue = weight.y
                        // Weight lighter than FontWeight.W400: the closest lighter weight wins, else the
                        // closest heavier. Example: requesting 300 with weights 100, 200 and 500
                        // gives 200; with only 500 and 700 it gives 500.
                        if (comparedToNormal < 0) {
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (index in 0 until fonts.size) {
                                val fontWeight = (fonts[index] as S0.L_2).b
                                val compared = fontWeight.y.compareTo(weightValue)
                                val candidate = fontWeight.y
                                if (compared < 0) {
                                    if (below == null || candidate.compareTo(below.weight) > 0) {
                                        below = fontWeight
                                    }
                                } else {
                                    // Reached for a weight not lighter than the request; a weight
                                    // equal to it ends the scan at once as an exact hit.
                                    if (candidate.compareTo(weightValue) <= 0) {
                                        below = fontWeight
                                        above = below
                                        break
                                    }
                                    if (above == null || candidate.compareTo(above.weight) < 0) {
                                        above = fontWeight
                                    }
                                }
                            }
                            // No lighter weight exists, so the closest heavier one is used. With
                            // an empty candidate list both stay null and nothing matches.
                            if (below == null) {
                                below = above
                            }
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as S0.L_2).b == below) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val medium = FontWeight.W500
                            // Weight heavier than FontWeight.W500: the closest heavier weight wins, else
                            // the closest lighter. Example: requesting 700 with 500, 800 and 900
                            // gives 800; with only 300 and 500 it gives 500.
                            if (weight.a(medium) > 0) {
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val fontWeight = (fonts[index] as S0.L_2).b
                                    val compared = fontWeight.y.compareTo(weightValue)
                                    val candidate = fontWeight.y
                                    if (compared < 0) {
                                        if (below == null || candidate.compareTo(below.weight) > 0) {
                                            below = fontWeight
                                        }
                                    } else {
                                        if (candidate.compareTo(weightValue) <= 0) {
                                            below = fontWeight
                                            above = below
                                            break
                                        }
                                        if (above == null || candidate.compareTo(above.weight) < 0) {
                                            above = fontWeight
                                        }
                                    }
                                }
                                // Here the heavier side wins whenever one exists, the reverse of
                                // the lighter-request branch.
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as S0.L_2).b == below) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Weight between FontWeight.W400 and FontWeight.W500 inclusive. Only weights not
                                // above D are scanned. The closest one at or above the request
                                // wins, else the closest one below it.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val fontWeight = (fonts[index] as S0.L_2).b
                                    if (fontWeight.y.compareTo(medium.y) <= 0) {
                                        val compared = fontWeight.y.compareTo(weightValue)
                                        val candidate = fontWeight.y
                                        if (compared < 0) {
                                            if (below == null || candidate.compareTo(below.weight) > 0) {
                                                below = fontWeight
                                            }
                                        } else {
                                            if (candidate.compareTo(weightValue) <= 0) {
                                                below = fontWeight
                                                above = below
                                                break
                                            }
                                            if (above == null || candidate.compareTo(above.weight) < 0) {
                                                above = fontWeight
                                            }
                                        }
                                    }
                                }
                                // For a request from 400 to 500, the closest weight at or above
                                // the request, but not above W500, wins. Example: requesting 400
                                // with 300, 500 and 700 gives 500, since 700 is never scanned.
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as S0.L_2).b == below) {
                                        matching.add(font)
                                    }
                                }
                                // Nothing at or below W500 matched, so weights at or above W500
                                // are searched instead, again preferring the closest at or above
                                // the request. Example: requesting 450 with only 600 and 800 gives
                                // 600.
                                if (matching.isEmpty()) {
                                    val lowerBound = FontWeight.W500
                                    var lower: FontWeight? = null
                                    var upper: FontWeight? = null
                                    for (index in 0 until fonts.size) {
                                        val fontWeight = (fonts[index] as S0.L_2).b
                                        if (lowerBound == null || fontWeight.y.compareTo(lowerBound.y) >= 0) {
                                            val compared = fontWeight.y.compareTo(weightValue)
                                            val candidate = fontWeight.y
                                            if (compared < 0) {
                                                if (lower == null || candidate.compareTo(lower.weight) > 0) {
                                                    lower = fontWeight
                                                }
                                            } else {
                                                if (candidate.compareTo(weightValue) <= 0) {
                                                    lower = fontWeight
                                                    upper = lower
                                                    break
                                                }
                                                if (upper == null || candidate.compareTo(upper.weight) < 0) {
                                                    upper = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as S0.L_2).b == lower) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Load the matched fonts by their loading strategy; fonts not cached yet with
                    // async loading are collected and handed to a background loader
                    val asyncCache = currentCache.a
                    // pending collects queued fonts only while scanning the matches that come
                    // before the first one that yields a typeface.
                    val count = matching.size
                    var pending: MutableList<S0.q_2>? = null
                    var index = 0
                    // Each pass either skips or queues the font at index and continues, or
                    // produces a typeface and ends the loop. Once index reaches count, the
                    // typeface comes from l instead.
                    while (true) {
                        val pair: Pair<List<S0.q_2>?, Any?>
                        if (index < count) {
                            val font = matching[index] as S0.q_2
                            val strategy = (font as S0.L_2).e
                            // The font's strategy value decides how it loads. The path for 0 must
                            // load or throw, the path for 1 may fail quietly, and the path for 2
                            // reads only the caches and queues misses. Any other value throws.
                            if (!th.v_2.h0(strategy, 0)) {
                                if (th.v_2.h0(strategy, 1)) {
                                    val loaded: Any? = run {
                                        // The lookup checks asyncCache.a and then asyncCache.b
                                        // while holding asyncCache.c. The load itself runs after
                                        // the lock is released, and its value, null or not, is
                                        // handed to S0.m_2.a together with the font and loader.
                                        synchronized(asyncCache.c) {
                                            val key = S0.k_2(font)
                                            var cached = asyncCache.a.a(key) as S0.j_2?
                                            if (cached == null) {
                                                cached = asyncCache.b.a(key) as S0.j_2?
                                            }
                                            if (cached != null) {
                                                return@run cached.a
                                            }
                                        }
                                        // A load failure becomes null here, so this strategy moves
                                        // on to the next matched font instead of failing the
                                        // request.
                                        val value = runCatching { (loader as S0.b_2).b(font) }.getOrNull()
                                        S0.m_2.a(asyncCache, font, loader, value)
                                        value
                                    }
                                    // A null value, whether cached or just loaded, skips this
                                    // font.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = velvevio.G_2.t(f.d, loaded, font, f.b, f.c)
                                    pair = Pair(pending, typeface)
                                } else {
                                    // The last accepted strategy value; any other value reaching
                                    // here throws.
                                    if (!th.v_2.h0(strategy, 2)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    val key = S0.k_2(font)
                                    val cached = synchronized(asyncCache.c) {
                                        var entry = asyncCache.a.a(key) as S0.j_2?
                                        if (entry == null) {
                                            entry = asyncCache.b.a(key) as S0.j_2?
                                        }
                                        entry
                                    }
                                    // A cache miss does not trigger a load here. The font is
                                    // queued for the background loader, and the scan moves on to
                                    // the next match.
                                    if (cached == null) {
                                        if (pending == null) {
                                            pending = mutableListOf(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = cached.a
                                    // A cache entry that holds null skips the font without queuing
                                    // it.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = velvevio.G_2.t(f.d, loaded, font, f.b, f.c)
                                    pair = Pair(pending, typeface)
                                }
                            } else {
                                // This strategy loads synchronously and wraps any Exception in
                                // IllegalStateException; a null result, cached or fresh, also
                                // throws.
                                val loaded: Any? = run {
                                    synchronized(asyncCache.c) {
                                        val key = S0.k_2(font)
                                        var cached = asyncCache.a.a(key) as S0.j_2?
                                        if (cached == null) {
                                            cached = asyncCache.b.a(key) as S0.j_2?
                                        }
                                        if (cached != null) {
                                            return@run cached.a
                                        }
                                    }
                                    val value = try {
                                        (loader as S0.b_2).b(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    S0.m_2.a(asyncCache, font, loader, value)
                                    value
                                }
                                if (loaded == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                val typeface = velvevio.G_2.t(f.d, loaded, font, f.b, f.c)
                                pair = Pair(pending, typeface)
                            }
                        } else {
                            // Every matched font was skipped or queued, or none matched, so the
                            // typeface comes from l.
                            val typeface = l.invoke(f)
                            pair = Pair(pending, typeface)
                        }
                        val pendingFonts = pair.first
                        val typeface = pair.second
                        // With no queued fonts the typeface is final and is wrapped in S0.T_2 with
                        // true.
                        if (pendingFonts == null) {
                            result = S0.T_2(typeface, true)
                            break
                        }
                        // With queued fonts, a loader is built from them, the typeface found so
                        // far, the request, the cache and the callback m. It starts in
                        // currentCache.b with UNDISPATCHED, so it runs on this thread until its
                        // first suspension before launch returns, and the caller gets S0.S_2
                        // around that loader.
                        val asyncLoader = S0.i_2(pendingFonts, typeface, f, currentCache.a, m, loader)
                        currentCache.b.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = S0.w_2(asyncLoader, null) as suspend CoroutineScope.() -> Unit
                        )
                        result = S0.S_2(asyncLoader)
                        break
                    }
                }
                // Only reached when f.a is not an S0.v_2, because the branch above always sets
                // result or throws.
                if (result == null) {
                    val platformResolver = c.e
                    val family = f.a
                    val typefaceFactory = platformResolver.a
                    val style = f.c
                    val weight = f.b
                    val fallback: S0.T_2? = run {
                        val typeface: Typeface
                        // A null family or an S0.n_2 maps to a typeface for just the weight and
                        // style; typefaceFactory.y picks which call makes it.
                        if (family == null || family is S0.n_2) {
                            typeface = when (typefaceFactory.y) {
                                0 -> G0Typefaces.none(typefaceFactory, weight, style)
                                else -> Eh.j_2.A(null, weight, style)
                            }
                        } else {
                            // A family that is neither S0.n_2 nor S0.F_2 yields no fallback, which
                            // throws below.
                            if (family !is S0.F_2) {
                                return@run null
                            }
                            typeface = when (typefaceFactory.y) {
                                0 -> Eh.j_2.z(family.D, weight, style)
                                else -> {
                                    var familyName = family.D
                                    // The name gets a suffix chosen from the weight divided by
                                    // 100. Weights 0 to 199 get "-thin", 200 to 399 "-light", 500
                                    // to 599 "-medium", and 800 to 1099 "-black". Weights from 400
                                    // to 499 and from 600 to 799 keep the plain name.
                                    val weightBucket = weight.y / 100
                                    if (weightBucket >= 0 && weightBucket < 2) {
                                        familyName = (familyName + "-thin")
                                    } else if (2 <= weightBucket && weightBucket < 4) {
                                        familyName = (familyName + "-light")
                                    } else if (weightBucket != 4) {
                                        if (weightBucket == 5) {
                                            familyName = (familyName + "-medium")
                                        } else if ((6 > weightBucket || weightBucket >= 8) &&
                                            (8 <= weightBucket && weightBucket < 11)
                                        ) {
                                            familyName = (familyName + "-black")
                                        }
                                    }
                                    // A suffixed name whose typeface equals the default for this
                                    // weight and style, or the null-family result, counts as
                                    // missing. The lookup then falls back to the unsuffixed family
                                    // name.
                                    val named: Typeface? = if (familyName.length == 0) {
                                        null
                                    } else {
                                        var candidate: Typeface? = Eh.j_2.A(familyName, weight, style)
                                        if (candidate == Typeface.create(
                                                Typeface.DEFAULT,
                                                com.bumptech.glide.e_2.F0(weight, style)
                                            ) || candidate == Eh.j_2.A(null, weight, style)
                                        ) {
                                            candidate = null
                                        }
                                        candidate
                                    }
                                    named ?: Eh.j_2.A(family.D, weight, style)
                                }
                            }
                        }
                        S0.T_2(typeface, true)
                    }
                    // Only an unsupported family type gives null here and ends in the exception.
                    if (fallback == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallback
                }
                return result
            }
            7 -> {
                // Under c.a's lock, d.a() chooses between c.b.b(f, d) and c.b.c(f), so both calls
                // on c.b are serialized with any other code holding that lock.
                val d = o as S0.U_2
                val c = captured as S0.Q_2
                val f = extra as S0.P

                synchronized(c.a) {
                    when {
                        d.a() -> c.b.b(f, d)
                        else -> {
                            val b = c.b
                            b.c(f)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val n = o as T0.i_2
                // Builds one line about an edit command. The command that is the same instance as
                // captured is marked with " > ", and every other line is indented by three spaces
                // so they align.
                val a1 = StringBuilder(if ((captured as T0.i_2) === n) " > " else "   ")

                // For the two text-setting commands only the text length and cursor position are
                // printed, never the text; other known types use toString, and unknown types print
                // their class name.
                return a1.append(when (n) {
                    is T0.a_2 ->
                        "CommitTextCommand(text.length=${n.popUpTo.y.length}, newCursorPosition=${n.launchSingleTop})"
                    is T0.D_2 ->
                        "SetComposingTextCommand(text.length=${n.popUpTo.y.length}, newCursorPosition=${n.launchSingleTop})"
                    is T0.C_2 -> n.toString()
                    is T0.g_2 -> n.toString()
                    is T0.h_2 -> n.toString()
                    is T0.E_2 -> n.toString()
                    is T0.l_2 -> n.toString()
                    is T0.f_2 -> n.toString()
                    else -> "Unknown EditCommand: ${n::class.simpleName ?: "{anonymous EditCommand}"}"
                }).toString()
            }
            9 -> {
                val c = o as Context
                val f = captured as Fragment?
                val m = FrameLayout(c)
                // The captured Fragment's inflater is used when one exists; otherwise an inflater
                // is taken from the Context.
                val a1u = f?.getLayoutInflater() ?: LayoutInflater.from(c)
                val b = extra as (LayoutInflater, FrameLayout, Boolean) -> ViewBinding

                val binding = b(a1u, m, false)
                val view: View = binding.b()
                // The binding is stored as the view's tag under a fixed resource id, so code
                // holding the view can get the binding back from it.
                view.setTag(2131362037, binding)
                return view
            }
            10 -> {
                var c = captured as F0.J_2
                var s = o as Modifier
                var d = extra as Modifier

                // Modifier.then keeps order, so o's modifiers come before extra's in the chain
                // handed to c.c0.
                c.c0(s.then(d))
                return Unit
            }
            11 -> return disposableEffect(o as DisposableEffectScope)
            12 -> {
                var MeasureScope = o as Placeable.PlacementScope
                var owner = captured as e1.w_2
                var measurables = extra as List<*>

                // owner.d maps each measurable child to its layout info. It is filled only on a
                // call that finds it empty, and is reused unchanged on later calls.
                var map = owner.d

                if (map.isEmpty()) {
                    for (c in owner.a.n0 as ArrayList<i1.c_2>) {
                        val value = c.c0
                        if (value is Measurable) {
                            val layoutInfo = c.k
                            val lookaheadRoot = layoutInfo.a
                            // With a lookahead root, the root's l() and m() are copied into
                            // layoutInfo.b and layoutInfo.c before layoutInfo.a receives
                            // lookaheadRoot.k.
                            if (lookaheadRoot != null) {
                                layoutInfo.b = lookaheadRoot.l()
                                layoutInfo.c = lookaheadRoot.m()
                                val i = lookaheadRoot.l()
                                val i2 = lookaheadRoot.m()

                                layoutInfo.a(lookaheadRoot.k)
                            }
                            map.put(value, h1.f_2(layoutInfo))
                        }
                    }
                }

                // Measurables are placed in list order. The first one with no map entry stops the
                // loop, so every one after it stays unplaced on this pass.
                var lastIndex = measurables.size - 1
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val measurable = measurables[index]
                        val predicate = measurable as Measurable
                        var measureInfo = map.get(predicate) as h1.f_2?

                        if (measureInfo == null) break
                        val placeables = owner.b

                        // When all nine float fields are NaN, the placeable is placed at (b, c)
                        // with no extra arguments. Otherwise it goes through the other placement
                        // call, which also takes a z-index and V.H0_2 built from measureInfo.
                        if (measureInfo.f.isNaN() &&
                            measureInfo.g.isNaN() &&
                            measureInfo.h.isNaN() &&
                            measureInfo.i.isNaN() &&
                            measureInfo.j.isNaN() &&
                            measureInfo.k.isNaN() &&
                            measureInfo.l.isNaN() &&
                            measureInfo.m.isNaN() &&
                            measureInfo.n.isNaN()
                        ) {
                            val x = (map.get(predicate) as h1.f_2?)!!.b
                            val y = (map.get(predicate) as h1.f_2?)!!.c
                            // A measurable with map info but no placeable in owner.b is skipped,
                            // and the loop continues.
                            val placeable = placeables.get(predicate) as D0.e0_2?
                            if (placeable != null) {
                                Placeable.PlacementScope.e(MeasureScope, placeable, IntOffset(x, y))
                            }
                        } else {
                            val interpolator = V.H0_2(22, measureInfo)
                            val x = (map.get(predicate) as h1.f_2?)!!.b
                            val y = (map.get(predicate) as h1.f_2?)!!.c
                            // The z-index comes from measureInfo.k, with NaN read as 0.
                            val zIndex = if (measureInfo.k.isNaN()) 0.0f else measureInfo.k
                            val placeable = placeables.get(predicate) as D0.e0_2?
                            if (placeable != null) {
                                val position = IntOffset(x, y)
                                Placeable.PlacementScope.c(MeasureScope, placeable)
                                // The offset is combined with placeable.C through Z0.h_2.d before
                                // the placement call.
                                placeable.n0(Z0.h_2.d(position, placeable.C), zIndex, interpolator)
                            }
                        }
                        if (next > lastIndex) break
                        index = next
                    }
                }
                return Unit
            }
            14 -> {
                // Keeps the records whose time a falls in the filter: the start is inclusive, the
                // end exclusive, and a null bound is open. Example: a range of 10:00 to 11:00
                // keeps a record at 10:00 and drops one at 11:00.
                var n = o as app.util2.V_2
                var a = n.launchSingleTop().b
                var records = (captured as (Any?) -> Any?).invoke(n) as Iterable<*>
                var m = extra as TimeRangeFilter

                val T1 = ArrayList<Any?>()

                for (element in records) {
                    val record = element as a2.q_2
                    val offset: ZoneOffset? = n.i()
                    // When the filter uses local date-times, each bound is converted with the
                    // offset from n.i() before it is compared with the record's Instant.
                    val isLocal = com.bumptech.glide.e_2.n1(m)
                    val time: Instant = record.a
                    if (isLocal) {
                        val c: LocalDateTime? = m.localStartTime
                        if (c != null && time.isBefore(com.bumptech.glide.e_2.k1(c, offset))) {
                            continue
                        }
                        val d: LocalDateTime? = m.localEndTime
                        if (d != null && !time.isBefore(com.bumptech.glide.e_2.k1(d, offset))) {
                            continue
                        }
                    } else {
                        val a1: Instant? = m.startTime
                        if (a1 != null && time.isBefore(a1)) {
                            continue
                        }
                        val b1: Instant? = m.endTime
                        if (b1 != null && !time.isBefore(b1)) {
                            continue
                        }
                    }
                    T1.add(element)
                }
                // The kept records stay in their source order and are returned with
                // n.launchSingleTop().b inside a2.p_2.
                return a2.p_2(a, T1)
            }
            15 -> {
                // H2.c_2.B is invoked on a fresh H2.e_2 whose a and b start at -1. Its a and b
                // then go to popUpTo.e and popUpTo.f, while popUpTo.g and popUpTo.h are set to -1.
                var n = o as NavOptionsBuilder
                var arg1 = H2.c_2.B
                val b = H2.e_2()
                b.a = -1
                b.b = -1
                arg1.invoke(b)

                val appStyles = b.a

                val landingPage = n.popUpTo

                landingPage.e = appStyles
                val f1 = b.b
                landingPage.f = f1

                val e1 = -1
                landingPage.g = e1

                val h1 = -1
                landingPage.h = h1
                val entry = captured as NavDestination

                // Only a destination of type H2.F_2 can change the pop-up target; for any other
                // destination the values set above are the only change.
                if (entry is H2.F_2) {
                    // The sequence starts at entry and follows H2.c_2.F from each element, ending
                    // when that returns null.
                    val n1 = generateSequence(entry, H2.c_2.F)
                    var navController = extra as NavController
                    val navEntry = n1.iterator()
                    // Pop up to the graph's start destination unless the current destination's
                    // parent is already among this destination's ancestors
                    do {
                        if (!navEntry.hasNext()) {
                            val graph = navController.f()
                            // The start id comes from following H2.c_2.G from graph.y(graph.J,
                            // true) to the last element of that chain and reading its F.
                            val startId = (generateSequence(graph.y(graph.J, true), H2.c_2.G).last() as NavDestination).F
                            val popUpToBuilder = H2.c_2.C
                            n.d = startId
                            // n.f is set to false, then H2.c_2.C configures a PopUpToBuilder whose
                            // a and b become n.f and n.g.
                            n.f = false
                            val popUpTo = PopUpToBuilder()
                            popUpToBuilder.invoke(popUpTo)
                            n.f = popUpTo.a
                            n.g = popUpTo.b
                            break
                        }
                        val nextEntry = navEntry.next() as NavDestination
                        val entryStack = navController.e()
                    } while (nextEntry != entryStack?.z)
                }
                return Unit
            }
            16 -> return disposableEffect(o as DisposableEffectScope)
            17 -> return disposableEffect(o as DisposableEffectScope)
            19 -> return disposableEffect(o as DisposableEffectScope)
            20 -> {
                // o maps permission names to results. Each name that matches a permission in p.a
                // by its a calls that permission's d(), whether the result is true or false;
                // unmatched names are ignored, and the whole map then goes to extra.
                var c = o as Map<String, Boolean>
                var p = captured as u4.d_2

                for (permission in c.keys) {
                    val t = p.a.find { (it as u4.g_2).a == permission } as u4.g_2?
                    if (t != null) {
                        val g = c[permission]
                        if (g != null) {
                            t.d()
                        }
                    }
                }

                var f = extra as (Any?) -> Any?
                f.invoke(c)
                return Unit
            }
            21 -> {
                // For a single permission result, p.d() runs before the boolean is passed to
                // extra.
                var c = o as Boolean
                var p = captured as u4.g_2

                p.d()

                var f = extra as (Any?) -> Any?
                f.invoke(c)
                return Unit
            }
            22 -> {
                onSelected((o as Number).toInt())
                return Unit
            }
            23 -> {
                var n = o as LazyListScope
                var c = captured as () -> Any?

                var d = extra as ActivityOrSportDetailsData

                // Adds three list items in fixed order: the header, a workout section built from
                // c, and an item built from d through t.h_2 with 8.
                n.item(content = AppStyles.header)

                var workoutSectionItem = WorkoutSectionItem(c, 0)
                var composableSingletons = Unit

                var compValewSectionItem = composableLambdaInstance(-400786041, true, workoutSectionItem)

                n.item(content = compValewSectionItem)
                val composeLambda = t.h_2(8, d)
                var i = composableLambdaInstance(192702630, true, composeLambda)
                n.item(content = i)
                return Unit
            }
            24 -> {
                var n = o as DiaryActivityDataItem
                var c = captured as DiaryHomeViewModel

                // Activity and wait-queue items are handled inside the view model by launching
                // DiaryDateRefresher; every other action is passed to extra unchanged.
                val action = n.action
                if (action == DiaryActivityActions.ACTIVITY.id ||
                    action == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id) {
                    var s = c

                    var d2 = DiaryDateRefresher(s, n, null)

                    s.viewModelScope.launch(block = d2 as suspend CoroutineScope.() -> Unit)
                } else {
                    var f = extra as (Any?) -> Any?

                    f.invoke(n)
                }
                return Unit
            }
            25 -> {
                var n = o as Lifecycle.Event

                // Only ON_RESUME acts; every other lifecycle event is ignored.
                when (n) {
                    Lifecycle.Event.ON_RESUME -> {
                        var c = captured as BaseBookingDetailsViewModel
                        var d = extra as MutableState

                        (c as BookingResumeViewModel).onResumed()
                        // The flag in d chooses a full reload, and clears itself so the next
                        // resume only refreshes. When the flag is false, refreshBooking runs
                        // instead.
                        if (d.getValue() as Boolean) {
                            c.reloadBooking()
                            d.setValue(false)
                        } else {
                            c.refreshBooking()
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            26 -> {
                showPublicProfile(o as MemberPublicProfile)
                return Unit
            }
            27 -> {
                var state = o as M.e2_2

                var c = captured

                var snackbarState = extra as State
                // When the sheet becomes Hidden, a success sheet triggers a booking refresh, and
                // any other non-null sheet content is marked not visible. With no content, nothing
                // changes.
                if (state == M.e2_2.Hidden) {
                    val uiEvent = snackbarState.getValue() as BookingDetailsUiEvent

                    if (uiEvent.sheetContent is BookingSuccessData) {
                        var d = c as BaseBookingDetailsViewModel

                        d.refreshBooking()
                    } else if (uiEvent.sheetContent != null) {
                        var f = c as BaseBookingDetailsViewModel

                        f.setSheetVisible(false)
                    }
                }

                // true is returned for every state, whether Hidden or not.
                return true
            }
            28 -> {
                showPublicProfile(o as MemberPublicProfile)
                return Unit
            }
            else -> {
                onSelected((o as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Dispatches on kind like invoke: 2 releases entries under a lock, 3 removes a frame callback
     * from a locked collection, and every other kind removes one from a Choreographer.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            2 -> {
                val c = captured as G0.L0_2

                // c.e is set inside the same lock that guards c.d, so the flag and the release of
                // entries happen together for any code that takes c.c.
                synchronized(c.c) {
                    c.e = true
                    val a1 = c.d
                    val n = a1.A
                    // Only the first a1.A slots of a1.y are read, and entries whose weak reference
                    // was cleared are skipped.
                    if (n > 0) {
                        val h = a1.y
                        var i = 0
                        do {
                            val t = (h[i] as WeakReference<*>).get() as T0.s_2?
                            if (t != null) {
                                val a = t.b
                                if (a != null) {
                                    // Each live entry with a non-null b has it passed to t.a once;
                                    // b is then cleared so a second pass cannot pass it again.
                                    t.a(a)
                                    t.b = null
                                }
                            }
                        } while (++i < n)
                    }
                    val a1u = c.d
                    // a1.h() runs after every entry was visited, still inside the lock.
                    a1u.h()
                }
                val m = extra as G0.i0_2
                // Runs after the lock is released.
                m.z.a.d()
            }
            3 -> {
                val c = captured as G0.n0_2
                val d = extra as Choreographer.FrameCallback

                // The callback is removed from c.E while holding c.C.
                synchronized(c.C) {
                    c.E.remove(d)
                }
            }
            else -> {
                (captured as G0.p0_2).y.removeFrameCallback(extra as Choreographer.FrameCallback)
            }
        }
    }

    /**
     * Builds the disposal result for a composition effect, dispatching on kind again; kind 19 and
     * any other unnamed kind reach the else branch.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val c = captured as Context
                val b = extra as G0.f0_2
                // The callbacks are registered on the application context, not on c itself, and
                // both c and b are handed to the returned app.ui2.S_2.
                c.applicationContext.registerComponentCallbacks(b)

                return app.ui2.S_2(c, 8, b)
            }
            11 -> {
                var popupState = captured as c1.s_2

                // The position provider is set before m() runs, and the returned c1.g_2 is created
                // without arguments.
                popupState.setPositionProvider(extra as c1.u_2)
                popupState.m()

                return c1.g_2()
            }
            16 -> {
                val host = captured as J2.h_2
                var q = extra as NavBackStackEntry

                // Nothing is registered here; host and the back stack entry go straight into the
                // returned app.ui2.S_2.
                return app.ui2.S_2(host, 9, q)
            }
            17 -> {
                val q = extra as List<*>
                var r = captured as NavBackStackEntry
                // s is built from the list q, the constant 1 and the entry r.
                var s = D1.s_2(q, 1, r)

                // s is registered on r.lifecycle before the disposable holding s is returned.
                r.lifecycle.a(s)

                return app.ui2.S_2(r, 10, s)
            }
            else -> {
                var j = extra as ManagedActivityResultLauncher

                var permissionState = captured as u4.d_2
                // The launcher is stored on the permission state as soon as the effect starts,
                // then the state is handed to the returned c.c_2.
                permissionState.f = j
                return c.c_2(11, permissionState)
            }
        }
    }

    /**
     * Kind 22 handles a tab change; every other kind reaching here selects a calendar day.
     */
    fun onSelected(i: Int) {
        when (kind) {
            22 -> {
                val selectedTab = extra as MutableIntState
                selectedTab.h(i)
                // The tab is read back after h(i). Only a value of 1 launches RefreshSchedule; any
                // other value calls loadSchedule on captured.
                val selected = selectedTab.f()
                if (selected == 1) {
                    val viewModel = captured as ScheduleViewModel
                    viewModel.viewModelScope.launch(
                        block = RefreshSchedule(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    (captured as ScheduleActions).loadSchedule()
                }
            }
            else -> {
                val viewModel = captured as CalendarWeekViewModel
                // The day selection is launched in the view model's scope, and extra then receives
                // whatever selectedDate() returns once launch has returned.
                viewModel.viewModelScope.launch(
                    block = SelectDayCoroutine(viewModel, i, null) as suspend CoroutineScope.() -> Unit
                )
                (extra as (Any?) -> Any?).invoke(viewModel.selectedDate())
            }
        }
    }

    /**
     * Kind 26 opens a profile from the booking resume screen; every other kind reaching here uses
     * the other-assistants view model.
     */
    fun showPublicProfile(member: MemberPublicProfile) {
        when (kind) {
            26 -> {
                val context = captured as Context
                // Both branches log the same analytics event before doing anything else.
                FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_show_other_public_profile", null, false)
                val viewModel = extra as BookingResumeViewModel
                // Kind 26 first sets a loading state on uiState, then launches the profile load;
                // the other branch launches without it.
                viewModel.uiState.k(BookingDetailsUiEvent(isLoading = true))
                viewModel.viewModelScope.launch(
                    block = PublicProfileContinuation(viewModel, member, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                val context = captured as Context
                FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_show_other_public_profile", null, false)
                val viewModel = (extra as OtherAssistantsActions) as OtherAssistantsViewModel
                viewModel.viewModelScope.launch(
                    block = SelectAssistantProfileContinuation(viewModel, member, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
