// ToolbarConfig as its Kotlin callers in this package build it (named and defaulted arguments): the
// title, the back button and its action, the close button and its action, and the bar colour; the
// icon colour and the right icon stay unset. The Java class takes every argument plus a default mask.
package app.dispatch

import androidx.compose.ui.graphics.Color
import app.rewards.ui.ToolbarConfig

fun ToolbarConfig(
    title: String? = null,
    showBack: Boolean = false,
    onBack: Function0<Any?> = {},
    showClose: Boolean = false,
    onClose: Function0<Any?> = {},
    color: Color? = null,
): ToolbarConfig = ToolbarConfig(title, showBack, onBack, showClose, onClose, color, null, null, 64 or 128)
