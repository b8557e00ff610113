// ToolbarConfig as its Kotlin callers build it, with named and defaulted arguments (the Java class
// takes every argument plus a default mask). Two spellings stand in the callers: the class's own
// field names (isBack, onClickBack, …) and the Compose-style one (showBackButton, onBackClick,
// backgroundColor, actions); app.dispatch.ToolbarConfig serves a third.
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/** The field names; a colour given as colorIcons colours the title and icons like colorComponent. */
fun ToolbarConfig(
    titleText: String? = null,
    isBack: Boolean = false,
    onClickBack: Function0<Any?> = NoOpLambda.clickBack,
    isClose: Boolean = false,
    onClickClose: Function0<Any?> = NoOpLambda.clickClose,
    colorComponent: Color? = null,
    colorIcons: Color? = null,
): ToolbarConfig = ToolbarConfig(titleText, isBack, onClickBack, isClose, onClickClose, colorComponent ?: colorIcons, null, null, 0)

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

private const val TOOLBAR_ACTIONS_KEY = 0x7f0b0001
