/*
 * Supplies one shared content transform for animated content swaps, in which new content fades and
 * scales in while old content fades out.
 */
package app.ui.lambda

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

class AnimationSpecLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as AnimatedContentTransitionScope<*>
        // Entering content waits 90 ms, which is the length of the exit fade, and then fades in
        // from alpha 0 and scales in over 220 ms.
        val enterTransition = fadeIn(tween<Float>(220, 90), 0.0f)
            .plus(scaleIn(tween<Float>(220, 90)))
        val exitTransition = fadeOut(tween<Float>(90))
        return ContentTransform(enterTransition, exitTransition)
    }

    companion object {
        @JvmField
        val INSTANCE = AnimationSpecLambda(1)
    }
}
