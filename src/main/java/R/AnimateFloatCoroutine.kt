/*
 * Animates the Animatable held by the StateHolder to a fixed target with the given spec. It
 * suspends until animateTo returns, and the cast throws if the holder holds anything else.
 */
package R

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import state.StateHolder

internal class AnimateFloatCoroutine(
    private val holder: StateHolder,
    private val target: Float,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        (holder.value as Animatable<Float, AnimationVector1D>).animateTo(target, animationSpec)
    }
}
