/*
 * Runs one of two zero-argument callbacks chosen by caseIndex. Case 0 places a layout delegate's
 * lookahead delegate at the packed long, using a placement scope. Every other index shows text
 * actions for an optional item, using the captured context.
 */
package app.lambdas

import actions.TextActions
import android.content.Context
import content.TextItem
import kotlin.jvm.internal.Lambda
import platform.ComposeHostView

// Zero-argument lambdas capturing two objects and a packed long; caseIndex picks the body.
class ActionLambda(
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?,
    @JvmField val packedValue: Long,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        val capturedOne = firstCaptured
        val capturedTwo = secondCaptured
        val packedValue = packedValue
        when (caseIndex) {
            0 -> {
                val delegate = capturedOne as LayoutDelegate
                // An outermost lookahead root uses its wrapping coordinator's scope. Other nodes
                // use the scope of that coordinator's lookahead delegate. A null at either step
                // falls back to the host view's scope.
                val placementScope = if (isOutermostLookaheadRoot(delegate.layoutNode)) {
                    delegate.outerCoordinator.wrappedBy?.placementScope
                } else {
                    delegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
                } ?: (capturedTwo as ComposeHostView).placementScope
                // The non-null assertion throws when the outer coordinator has no lookahead
                // delegate.
                placementScope.place(delegate.outerCoordinator.lookaheadDelegate!!, packedValue)
            }
            else -> {
                val context = capturedOne as Context
                val item = capturedTwo as TextItem?
                val text = item?.text
                TextActions.show(androidx.compose.ui.graphics.a_2.y(packedValue), context, text)
            }
        }
    }
}
