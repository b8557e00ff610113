/*
 * In composition, builds one RippleNode per interaction source, indication and view group, and
 * launches a coroutine that feeds the source's interactions into that node. The colour comes from
 * the color state unless it is Unspecified, and the alpha always comes from LocalRippleStyle.
 * Equality compares bounded, radius and the color State itself, not its current value, so an equal
 * indication keeps the remembered node.
 */
package R

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

/**
 * Indication that draws its ripples through a [RippleNode].
 */
internal abstract class HolderViewModel(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>
) : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val rippleTheme = LocalRippleStyle.current
        // Color.Unspecified means no explicit colour, so the style's defaultColor() is used
        // instead.
        val rippleColor = if (color.value != Color.Unspecified) color.value else rippleTheme.defaultColor()
        // The node keeps these State objects, so it reads the latest colour and alpha without
        // being rebuilt.
        val rememberedColor = rememberUpdatedState(rippleColor)
        val rememberedAlpha = rememberUpdatedState(rippleTheme.rippleAlpha())
        val rippleViewGroup = findViewGroup(LocalView.current)
        // The node is rebuilt only when the source, this indication (compared with equals) or the
        // view group changes.
        val rippleNode = remember(interactionSource, this, rippleViewGroup) {
            RippleNode(
                bounded = bounded,
                radius = radius,
                color = rememberedColor,
                rippleAlpha = rememberedAlpha,
                view = rippleViewGroup
            )
        }
        // This effect restarts when the node or source changes, and the collection for the old
        // pair is cancelled.
        LaunchedEffect(rippleNode, interactionSource) {
            CollectInteractionsCoroutine(interactionSource, rippleNode)(this)
        }
        return rippleNode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HolderViewModel) return false
        if (bounded != other.bounded) return false
        if (radius != other.radius) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
