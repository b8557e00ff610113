// ToolbarConfig as its Kotlin callers build it, with named and defaulted arguments (the Java class
// takes every argument plus a default mask). Two spellings stand in the callers: the class's own
// field names (isBack, onClickBack, …) and the Compose-style one (showBackButton, onBackClick,
// backgroundColor, actions); app.dispatch.ToolbarConfig serves a third.
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/**
 * The field names; a colour given as colorIcons colours the title and icons like colorComponent. The
 * callbacks are taken as any function type, since some callers hold them under the Java interface
 * kotlin.jvm.functions.Function0 (the same class at run time).
 */
fun ToolbarConfig(
    titleText: String? = null,
    isBack: Boolean = false,
    onClickBack: Function<Any?> = NoOpLambda.clickBack,
    isClose: Boolean = false,
    onClickClose: Function<Any?> = NoOpLambda.clickClose,
    colorComponent: Color? = null,
    colorIcons: Color? = null,
): ToolbarConfig = ToolbarConfig(
    titleText, isBack, onClickBack as Function0<*>, isClose, onClickClose as Function0<*>, colorComponent ?: colorIcons, null, null, 0,
)

/**
 * The Compose-style spelling: the back (or close) button runs onBackClick, the bar takes
 * backgroundColor (or the back tint), and actions draws the right icon.
 */
fun ToolbarConfig(
    title: String? = null,
    showBackButton: Boolean = false,
    onBackClick: Function0<Any?>,
    backgroundColor: Color? = null,
    backTint: Color? = null,
    actions: (@Composable () -> Unit)? = null,
    showCloseIcon: Boolean = false,
): ToolbarConfig = ToolbarConfig(
    title, showBackButton, onBackClick, showCloseIcon, onBackClick, backgroundColor ?: backTint, null,
    actions?.let { composableLambdaInstance(TOOLBAR_ACTIONS_KEY, true, it) }, 0,
)

/** The settings screens' spelling: a back icon button that runs onBack. */
fun ToolbarConfig(isIconButtonShow: Boolean, onBack: Function0<Any?>): ToolbarConfig =
    ToolbarConfig(null, isIconButtonShow, onBack, false, NoOpLambda.clickClose, null, null, null, 0)

/** The account toolbar's spelling: onClickClose tells whether the close button shows, onClickAction runs it. */
fun ToolbarConfig(titleText: String?, onClickClose: Boolean, onClickAction: Function<Any?>, colorComponent: Color? = null): ToolbarConfig =
    ToolbarConfig(titleText, false, NoOpLambda.clickBack, onClickClose, onClickAction as Function0<*>, colorComponent, null, null, 0)

private const val TOOLBAR_ACTIONS_KEY = 0x7f0b0001
