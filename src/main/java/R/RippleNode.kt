/*
 * Draws one component's ripple. Each draw records the size and pixel radius, then draws the
 * content, the inherited layer and, when one is attached, the host RippleView. Flipping
 * redrawTrigger through onInvalidateRipple reruns the draw, because the draw reads that state.
 * When composition forgets or abandons the node, it removes itself from its pool's view map in
 * both directions and returns its host view to availableViews.
 */
package R

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import kotlin.math.roundToInt

/**
 * Draws the ripples of one component through a view handed out by [pool].
 */
internal class RippleNode(
    val bounded: Boolean,
    val radius: Dp,
    val color: State<Color>,
    val rippleAlpha: State<RippleAlphaValues>,
    val view: ViewGroup
) : Tab1Shape(bounded, rippleAlpha), RememberObserver, CalendarHeaderLambda {
    /**
     * While this is null, forgetting or abandoning the node releases nothing.
     */
    var pool: RippleViewPool? = null
    val rippleView: MutableState<RippleView?> = mutableStateOf(null)
    val redrawTrigger: MutableState<Boolean> = mutableStateOf(true)
    var rippleSize: Size = Size.Zero
    /**
     * Stays at -1 until the first draw sets it.
     */
    var rippleRadius: Int = -1
    /**
     * Flipping the value, instead of setting true, makes every call change the state, so the draw
     * that reads it is invalidated.
     */
    val onInvalidateRipple: () -> Unit = { redrawTrigger.value = !redrawTrigger.value }

    override fun clearRippleInstance() {
        rippleView.value = null
    }

    /**
     * With a pool set, this clears the view reference. If a host view is mapped to this node, it
     * also clears that view, removes the reverse and forward map entries and puts the view back
     * into availableViews. If no host view is mapped, only the reference is cleared.
     */
    override fun onForgotten() {
        val pool = pool
        if (pool != null) {
            clearRippleInstance()
            val viewMap = pool.viewMap
            val hostView = viewMap.viewsByOwner[this]
            if (hostView != null) {
                hostView.clear()
                val viewsByOwner = viewMap.viewsByOwner
                // This reads the same entry again, so ownedView is the host view, and its reverse
                // entry is removed before the forward one.
                val ownedView = viewsByOwner[this]
                if (ownedView != null) {
                    viewMap.ownersByView.remove(ownedView)
                }
                viewsByOwner.remove(this)
                pool.availableViews.add(hostView)
            }
        }
    }

    /**
     * Repeats the release steps of onForgotten for a node that composition abandoned.
     */
    override fun onAbandoned() {
        val pool = pool
        if (pool != null) {
            clearRippleInstance()
            val viewMap = pool.viewMap
            val hostView = viewMap.viewsByOwner[this]
            if (hostView != null) {
                hostView.clear()
                val viewsByOwner = viewMap.viewsByOwner
                val ownedView = viewsByOwner[this]
                if (ownedView != null) {
                    viewMap.ownersByView.remove(ownedView)
                }
                viewsByOwner.remove(this)
                pool.availableViews.add(hostView)
            }
        }
    }

    override fun ContentDrawScope.drawIndication() {
        rippleSize = size
        // An unspecified radius falls back to computeRippleRadius for bounded and the size,
        // rounded to whole pixels, so a result of 47.6 becomes 48.
        rippleRadius = if (radius.isUnspecified) {
            computeRippleRadius(bounded, size).roundToInt()
        } else {
            radius.roundToPx()
        }
        val rippleColor = color.value
        val alpha = rippleAlpha.value.pressedAlpha
        // The content is drawn first, so the layer and the host view draw over it.
        drawContent()
        // This uses the same fallback without rounding, with the inherited isBounded, to give the
        // radius of the layer.
        val layerRadius = if (radius.isUnspecified) {
            computeRippleRadius(isBounded, size)
        } else {
            radius.toPx()
        }
        layer.drawLayer(this, layerRadius, rippleColor)
        val canvas = drawContext.canvas
        // Reading the state makes this draw run again when a redraw is requested
        redrawTrigger.value
        // Without a host view only the layer is drawn. With one, the view is sized and tinted with
        // the pressed alpha, then drawn onto the same canvas.
        val hostView = rippleView.value
        if (hostView != null) {
            hostView.update(size, rippleColor, alpha)
            hostView.draw(canvas.nativeCanvas)
        }
    }

    override fun onRemembered() {}
}
