/*
 * Feeds an animation's per-frame progress into a ScrollScope until a set distance has been
 * scrolled, then returns the leftover distance with the animation state. animateOffset runs a
 * decay and animateScale runs a spec toward a target; both report each consumed step to
 * decay.onStep and stop early once the consumed total reaches the limit in magnitude.
 */
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object OffsetAnimation {

    const val DEFAULT_SIZE = 400f


    /**
     * Returns the target minus what was actually scrolled, so a later call can continue from
     * there; a target of 300 with 120 consumed gives 180.
     */
    suspend fun animateOffset(
        offset: ScrollScope,
        targetVelocityPx: Float,
        velocityState: AnimationState<Float, AnimationVector1D>,
        scrollY: DecayAnimationSpec<Float>,
        decay: AccountStatus
    ): NavContentLambda {
        var consumed = 0f
        velocityState.animateDecay(scrollY, velocityState.velocity != 0f) {
            // Takes the gap between the animated value and what scrollBy has accepted so far, so a
            // step that was only partly consumed is asked for again on the next frame.
            val delta = value - consumed
            val consumedDelta = offset.scrollBy(delta)
            consumed += consumedDelta
            decay.onStep(consumedDelta)
            if (abs(consumed) >= abs(targetVelocityPx)) cancelAnimation()
        }
        return NavContentLambda(targetVelocityPx - consumed, velocityState)
    }


    suspend fun animateScale(
        offset: ScrollScope,
        value: Float,
        cancelOffset: Float,
        scale: AnimationState<Float, AnimationVector1D>,
        scrollY: AnimationSpec<Float>,
        decay: AccountStatus
    ): NavContentLambda {
        var consumed = 0f
        // Saved before animateTo overwrites the velocity, so the returned velocity can be capped
        // by the starting one.
        val speed = scale.velocity
        scale.animateTo(value, scrollY, scale.velocity != 0f) {
            val delta = this.value - consumed
            val consumedDelta = offset.scrollBy(delta)
            consumed += consumedDelta
            decay.onStep(consumedDelta)
            if (abs(consumed) >= abs(cancelOffset)) cancelAnimation()
        }
        // A start of 500 and an end of 800 give 500, and a start of 0 gives 0.
        val stepFling = computeStep(scale.velocity, speed)
        return NavContentLambda(value - consumed, scale.copy(velocity = stepFling))
    }

    /**
     * Limits [scrollDeltaPx] so it does not pass [velocityPx] in the direction of [velocityPx].
     * Returns 0 when [velocityPx] is 0.
     */
    fun computeStep(scrollDeltaPx: Float, velocityPx: Float): Float {
        if (velocityPx == 0f) {
            return 0f
        }
        return if (velocityPx > 0) {
            scrollDeltaPx.coerceAtMost(velocityPx)
        } else {
            scrollDeltaPx.coerceAtLeast(velocityPx)
        }
    }


}
