package app.ui.lambda

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Lambda

class AnimationSpecLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as AnimatedContentTransitionScope<*>
        // Incoming content waits 90 ms, then runs a 220 ms tween, while the outgoing content
        // finishes its 90 ms exit, so the two never overlap on screen.
        val enterTransition = androidx.compose.animation.a_2.c(tween<Float>(220, 90), 0.0f, 2)
            .plus(androidx.compose.animation.a_2.e(tween<Float>(220, 90)))
        val exitTransition = androidx.compose.animation.a_2.d(tween<Float>(90), 2)
        return ContentTransform(enterTransition, exitTransition)
    }

    companion object {
        @JvmField
        val INSTANCE = AnimationSpecLambda(1)
    }
}
