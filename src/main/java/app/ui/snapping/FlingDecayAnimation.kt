/*
 * Runs on every frame of a fling decay animation. It turns the change in the animated value into a
 * scroll, saves how far it has got and the current velocity in the shared refs, and cancels the
 * animation early. That happens when the scroll does not take the whole delta, when there is no
 * closest item, when a reverse layout reaches the target boundary, or when shouldPerformSnap
 * agrees.
 */
package app.ui.snapping

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class FlingDecayAnimation(
    private val animationOffsetProcessed: Ref.FloatRef,
    private val scrollableState: ScrollScope,
    private val targetOffsetRef: Ref.FloatRef,
    private val snapLayoutInfoProvider: SnappingFlingBehavior,
    private val reverseLayout: Boolean,
    private val targetIndex: Int
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // Only the increase since the last processed frame is scrolled, so
        // animationOffsetProcessed must be updated after every frame.
        val delta = animationScope.value - animationOffsetProcessed.element
        val consumed = scrollableState.scrollBy(delta)
        animationOffsetProcessed.element = animationScope.value
        // The velocity is published through this ref so the caller can read it once the animation
        // stops.
        targetOffsetRef.element = animationScope.velocity

        // avoid rounding errors and stop if anything is unconsumed
        if (abs(delta - consumed) > 0.5f) {
            // Cancelling does not return, so the snap checks below still run on this frame,
            // guarded by isRunning.
            animationScope.cancelAnimation()
        }

        val closestItem = snapLayoutInfoProvider.layoutInfo.closestItem()
        if (closestItem == null) {
            animationScope.cancelAnimation()
        } else {
            // In a reverse layout, a fling that moves forward stops once the closest item is
            // targetIndex - 1, and one that moves backward stops at targetIndex itself. With
            // targetIndex 5 and positive velocity, a closest index of 4 cancels.
            if (animationScope.isRunning && reverseLayout) {
                when {
                    animationScope.velocity > 0f &&
                        closestItem.index == targetIndex.dec() -> animationScope.cancelAnimation()
                    animationScope.velocity < 0f &&
                        closestItem.index == targetIndex -> animationScope.cancelAnimation()
                }
            }
            if (animationScope.isRunning &&
                snapLayoutInfoProvider.shouldPerformSnap(
                    animationScope,
                    closestItem,
                    targetIndex,
                    scrollableState::scrollBy
                )
            ) {
                animationScope.cancelAnimation()
            }
        }
    }
}
