/*
 * Restarts an icon-text button or an exercise card during recomposition. An instance captures
 * every argument of the first call, and when Compose invokes it with a Composer, it calls the same
 * composable again with them.
 */
package ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import cards.ExerciseCard
import widgets.IconTextButton

/**
 * Recompose-scope body that calls [IconTextButton] (variant 0) or [ExerciseCard]
 * (any other variant) again with the captured arguments.
 */
class ContentSlot(
    val modifier: Modifier,
    val style: Painter,
    val text: String,
    val enabled: Boolean,
    val selected: Boolean,
    val startTime: Long,
    val endTime: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The runtime's changed value is ignored. Instead, the stored changedFlags, with bit 0 forced
     * on, pass through V.t_2.o as the call's changed mask, and defaultFlags go through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A variant of 0 selects IconTextButton. Every other value, negative ones included,
        // selects ExerciseCard with the same arguments.
        when (variant) {
            0 -> IconTextButton(
                modifier = modifier,
                style = style,
                text = text,
                enabled = enabled,
                selected = selected,
                startTime = startTime,
                endTime = endTime,
                onClick = onClick,
                composer,
                V.t_2.o(changedFlags or 1),
                defaultFlags
            )
            else -> ExerciseCard(
                modifier = modifier,
                style = style,
                text = text,
                enabled = enabled,
                selected = selected,
                startTime = startTime,
                endTime = endTime,
                onClick = onClick,
                composer,
                V.t_2.o(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
