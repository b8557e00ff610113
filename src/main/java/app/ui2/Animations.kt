// animation-core's suspend animate(initialValue, targetValue, …, block) as the scroll fling calls it
// (initial, target, spec or null for the default spring, block(value, velocity)): the real one.
package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

object Animations {
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        block: (value: Float, velocity: Float) -> Unit,
    ) = androidx.compose.animation.core.animate(initialValue, targetValue, 0f, animationSpec ?: spring(), block)
}
