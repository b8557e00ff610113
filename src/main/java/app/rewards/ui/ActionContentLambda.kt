/*
 * Stores the arguments for one of five composable calls and makes that call when invoked as a
 * two-argument function with a Composer and an Int. invoke unboxes those two arguments and passes
 * them to renderAction, which switches on kind. Kinds 0 to 3 cast the stored values to a
 * Modifier2, a list and a Function1 and call the option row, option column, chip row or chip
 * column composable. Every other kind treats data as a String and shape as a Function0 and calls
 * showErrorDialog. The flags given to the callee come from modifierFlags in kinds 0 to 3 and from
 * extraFlags otherwise, each with bit 0 set first.
 */
package app.rewards.ui

import app.notification2.BindingAdapters
import base.ArgHolder
import calendar.CalendarWidget
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer
import app.bodyfat.ScreenComposables
import ui.Modifier2

/**
 * The fields never change after construction and are read only by renderAction. Their roles depend
 * on kind: modifierFlags feeds ChangedFlags.update in kinds 0 to 3 but is a plain argument to
 * showErrorDialog.
 */
class ActionContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val payload: Any?,
    @JvmField val flags: Int,
    @JvmField val color: Long,
    @JvmField val shape: ArgHolder,
    @JvmField val modifierFlags: Int,
    @JvmField val extraFlags: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Used for kinds 0 to 3: data is a Modifier2, payload a list and shape a Function1, matching
     * the casts in renderAction.
     */
    constructor(
        data: Modifier2,
        payload: List<*>,
        flags: Int,
        color: Long,
        shape: Function1,
        modifierFlags: Int,
        extraFlags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        data = data,
        payload = payload,
        flags = flags,
        color = color,
        shape = shape,
        modifierFlags = modifierFlags,
        extraFlags = extraFlags,
    )

    /**
     * Always sets kind 4; shape must be an Function0, and the Int arguments are passed in a
     * different order than in the other constructor.
     */
    constructor(
        data: String,
        payload: Any?,
        flags: Int,
        modifierFlags: Int,
        color: Long,
        shape: Function0,
        extraFlags: Int,
    ) : this(
        kind = 4,
        data = data,
        payload = payload,
        flags = flags,
        color = color,
        shape = shape,
        modifierFlags = modifierFlags,
        extraFlags = extraFlags,
    )

    // Restarts the composable this lambda was created for, with the captured arguments.
    fun renderAction(composer: Composer, changed: Int) {
        // Any kind other than 0 to 3 takes the last branch. An instance built with the first
        // constructor and a kind of 4 or more therefore throws ClassCastException there, because
        // its data is a Modifier2, not a String.
        when (kind) {
            0 -> {
                val drawAction = data as Modifier2
                val callSite = payload as List<*>
                val label = shape as Function1
                // Bit 0 is set before ChangedFlags.update, so modifierFlags 0x30 is passed in as
                // 0x31, and 0x31 stays 0x31.
                val triggerReason = ChangedFlags.update(modifierFlags or 1)
                val transform = color
                // The arguments follow the stored order, with color fourth; the composer and the
                // updated flags come next, and extraFlags is last.
                CalendarWidget.optionRow(drawAction, callSite, flags, transform, label, composer, triggerReason, extraFlags)
                return
            }
            1 -> {
                val drawAction = data as Modifier2
                val callSite = payload as List<*>
                val label = shape as Function1
                val triggerReason = ChangedFlags.update(modifierFlags or 1)
                val transform = color
                CalendarWidget.optionColumn(drawAction, callSite, flags, transform, label, composer, triggerReason, extraFlags)
                return
            }
            2 -> {
                val drawAction = data as Modifier2
                val callSite = payload as List<*>
                val label = shape as Function1
                val triggerReason = ChangedFlags.update(modifierFlags or 1)
                val transform = color
                // Kinds 2 and 3 call BindingAdapters with the same argument layout that kinds 0
                // and 1 use for CalendarWidget.
                BindingAdapters.chipRow(drawAction, callSite, flags, transform, label, composer, triggerReason, extraFlags)
                return
            }
            3 -> {
                val drawAction = data as Modifier2
                val callSite = payload as List<*>
                val label = shape as Function1
                val triggerReason = ChangedFlags.update(modifierFlags or 1)
                val transform = color
                BindingAdapters.chipColumn(drawAction, callSite, flags, transform, label, composer, triggerReason, extraFlags)
                return
            }
            else -> {
                val drawAction = data as String
                val callSite = shape as Function0
                // Here extraFlags, not modifierFlags, is the source of the flags, so extraFlags 6
                // becomes 7 before update.
                val triggerReason = ChangedFlags.update(extraFlags or 1)
                // payload is passed on without a cast, and flags, modifierFlags and color go in
                // that order before the Function0.
                ScreenComposables.showErrorDialog(drawAction, payload, flags, modifierFlags, color, callSite, composer, triggerReason)
                return
            }
        }
    }

    /**
     * param1 must be a Composer and param2 any Number, which toInt truncates; other types throw
     * ClassCastException, and the call always returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?): Any {
        renderAction(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }
}
