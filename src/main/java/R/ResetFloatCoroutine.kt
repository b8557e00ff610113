/*
 * Animates the held Animatable back to 0 with the given spec. Unlike AnimateFloatCoroutine, the
 * target is fixed and not passed in.
 */
package R

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import state.StateHolder

internal class ResetFloatCoroutine(
    private val holder: StateHolder,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        (holder.value as Animatable<Float, AnimationVector1D>).animateTo(0.0f, animationSpec)
    }
}
