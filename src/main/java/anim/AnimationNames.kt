// Animation specs, easings and the float Animatable under the names the decompiled code spells: the
// real animation-core ones (decelerate = LinearOutSlowIn, standard = FastOutSlowIn).
package anim

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

typealias TweenSpec = androidx.compose.animation.core.TweenSpec<Float>

typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

object Easings {
    @JvmField val decelerate: Easing = LinearOutSlowInEasing
    @JvmField val standard: Easing = FastOutSlowInEasing
}

object Animatables {
    @JvmStatic
    fun create(initialValue: Float): Animatable = androidx.compose.animation.core.Animatable(initialValue)
}
