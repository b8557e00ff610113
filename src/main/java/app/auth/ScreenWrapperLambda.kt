/*
 * Wraps one of two composable screens as a two-argument function that Compose calls with a
 * composer and a changed-bits value. A private primary constructor holds every argument. Two
 * public constructors, told apart by the source type, fix variant 0 for a NavHostController and
 * variant 1 for a CalendarData2. On invocation the arguments are unboxed, and renderContent
 * forwards the stored values to the matching screen. The wrapped screen's inputs are therefore
 * fixed when this object is created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.action.ActionScreen
import app.widget.CalendarWidget
import app.workout.session.CalendarData2
import kotlin.jvm.internal.Lambda

class ScreenWrapperLambda private constructor(
    val variant: Int,
    val source: Any?,
    val enabled: Boolean,
    val startTime: Long,
    val endTime: Long,
    val actions: () -> Unit,
    val callback: (Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    constructor(
        source: NavHostController,
        enabled: Boolean,
        startTime: Long,
        endTime: Long,
        actions: () -> Unit,
        callback: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        variant = 0,
        source = source,
        enabled = enabled,
        startTime = startTime,
        endTime = endTime,
        actions = actions,
        callback = callback,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags
    )

    /**
     * Takes callback before actions, matching the argument order CalendarWidget expects. The
     * stored fields keep one layout for both variants.
     */
    constructor(
        enabled: Boolean,
        source: CalendarData2,
        startTime: Long,
        endTime: Long,
        callback: (Any?) -> Unit,
        actions: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        variant = 1,
        source = source,
        enabled = enabled,
        startTime = startTime,
        endTime = endTime,
        actions = actions,
        callback = callback,
        changedFlags = changedFlags,
        defaultFlags = defaultFlags
    )

    /**
     * The changed bits arrive boxed as a Number. Both arguments are cast, so other types throw
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        renderContent(composer as Composer, (changed as Number).toInt())
    }

    fun renderContent(composer: Composer, changed: Int) {
        // The stored changedFlags, with its lowest bit set, goes through V.t_2.o, and the result
        // is handed to whichever screen is drawn together with the stored defaultFlags.
        val safeChanged = V.t_2.o(changedFlags or 1)

        // Any variant other than 0 renders the calendar widget, with source cast to CalendarData2.
        when (variant) {
            0 -> ActionScreen(
                source as NavHostController,
                enabled,
                startTime,
                endTime,
                actions,
                callback,
                composer,
                safeChanged,
                defaultFlags
            )

            else -> CalendarWidget(
                enabled,
                source as CalendarData2,
                startTime,
                endTime,
                callback,
                actions,
                composer,
                safeChanged,
                defaultFlags
            )
        }
    }
}
