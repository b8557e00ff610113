/*
 * Serves as a restart lambda that calls one of four screen composables again with the arguments it
 * was built with. Each public constructor sets the mode and stores its two screen-specific values
 * in target and argument. Color, tint, onAction and flags are shared by all four screens, and
 * invoke casts target and argument back to their types according to the mode.
 */
package app.login.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.bodyfat.ScreenComposables
import app.calendar.CalendarWidget
import app.workout.session.CalendarData2
import app.notification2.BindingAdapters
import app.rewards2.PlansCreditsState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for several screen composables.
 *
 * mode 0 — VerificationCodeSheet
 * mode 1 — AccountItem
 * mode 2 — rememberFolderSelectModifier
 * other  — PpmmTestingScreen
 */
class LoginScreenWrapper private constructor(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
    val color: Long,
    val tint: Long,
    val onAction: () -> Unit,
    val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Mode 0 stores the nav controller in target and the result callback in argument.
     */
    constructor(
        navController: NavHostController,
        color: Long,
        tint: Long,
        onResult: (Any?) -> Unit,
        onAction: () -> Unit,
        flags: Int,
    ) : this(0, navController, onResult, color, tint, onAction, flags)

    /**
     * Mode 1 stores the modifier in target and the plans credits state in argument.
     */
    constructor(
        modifier: Modifier,
        state: PlansCreditsState,
        color: Long,
        tint: Long,
        onAction: () -> Unit,
        flags: Int,
    ) : this(1, modifier, state, color, tint, onAction, flags)

    /**
     * Mode 3 stores first as target and second as argument and passes them in that order. The
     * overload differs from the mode 2 constructor only in its second parameter type.
     */
    constructor(
        onAction: () -> Unit,
        color: Long,
        tint: Long,
        first: () -> Unit,
        second: () -> Unit,
        flags: Int,
    ) : this(3, first, second, color, tint, onAction, flags)

    /**
     * Mode 2 stores the calendar data in target and the result callback in argument.
     */
    constructor(
        onAction: () -> Unit,
        data: CalendarData2,
        color: Long,
        tint: Long,
        onResult: (Any?) -> Unit,
        flags: Int,
    ) : this(2, data, onResult, color, tint, onAction, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The stored flags, with bit 0 set, are passed through V.t_2.o, and the result is
        // forwarded as the last argument of whichever composable runs.
        val flags = V.t_2.o(this.flags or 1)

        // The unchecked casts hold because the primary constructor is private, so each mode comes
        // only from the constructor that stored the matching types.
        when (mode) {
            0 -> {
                ScreenComposables.VerificationCodeSheet(
                    target as NavHostController,
                    color,
                    tint,
                    argument as (Any?) -> Unit,
                    onAction,
                    p1,
                    flags
                )
            }
            1 -> {
                BindingAdapters.AccountItem(
                    target as Modifier,
                    argument as PlansCreditsState,
                    color,
                    tint,
                    onAction,
                    p1,
                    flags
                )
            }


            // Here onAction is passed first, while in modes 0 and 1 it comes after tint.
            2 -> {
                CalendarWidget.rememberFolderSelectModifier(
                    onAction,
                    target as CalendarData2,
                    color,
                    tint,
                    argument as (Any?) -> Unit,
                    p1,
                    flags
                )
            }


            else -> {
                    // Any mode other than 0 to 2 reaches this branch, and only the mode 3
                    // constructor produces such a mode.
                    ScreenComposables.PpmmTestingScreen(
                        onAction,
                        color,
                        tint,
                        target as () -> Unit,
                        argument as () -> Unit,
                        p1,
                        flags
                    )
                }
            }
    }
}
