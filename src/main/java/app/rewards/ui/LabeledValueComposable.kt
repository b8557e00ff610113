/*
 * Captures the eight arguments of the LabeledValue composable and passes each one through under
 * the same name whenever the instance is invoked inside a composition. This lets the call be held
 * as a value.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LabeledValue

class LabeledValueComposable(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val unit: String,
    private val icon: String,
    private val iconRes: Long,
    private val iconTint: String,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        LabeledValue(
            modifier = modifier,
            label = label,
            value = value,
            unit = unit,
            icon = icon,
            iconRes = iconRes,
            iconTint = iconTint,
            onClick = onClick
        )
    }

}
