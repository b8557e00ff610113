package app.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** What an [OffsetAnimation] phase leaves: the distance not yet scrolled and the animation state. */
data class NavContentLambda(
    val remainingOffset: Float,
    val currentState: AnimationState<Float, AnimationVector1D>
)
