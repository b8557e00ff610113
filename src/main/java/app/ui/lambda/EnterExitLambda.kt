/*
 * Returns an O built from two parts: a fade-in from alpha 0, joined by b with a scale-in, and a
 * fade-out. Both enter animations run 220 ms after a 90 ms delay, so they end at 310 ms. The 90 ms
 * fade-out starts at once.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

class EnterExitLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            // The cast only checks the argument's type; the result does not depend on it.
            p1 as t.s_2
            return app.ui.lambda.O(
                fadeIn(tween(220, 90, null ?: FastOutSlowInEasing), 0.0f).b(
                    scaleIn(tween(220, 90, null ?: FastOutSlowInEasing))
                ),
                fadeOut(tween(90, 0, null ?: FastOutSlowInEasing))
            )
        }

        companion object {
            /**
             * A single shared arity-1 instance, so callers need not allocate one each time.
             */
            @JvmField
            val INSTANCE = EnterExitLambda(1)
        }
}
