package app.ui.lambda

import androidx.compose.animation.a_2
import kotlin.jvm.internal.Lambda

class EnterExitLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            // p1 is only cast and never read, so every call builds the same pair of values. A
            // non-t.s_2 argument throws ClassCastException.
            p1 as t.s_2
            return app.ui.lambda.O(
                a_2.c(
                    u.e_2.s(220, 90, null, 4),
                    0.0f,
                    2
                ).b(
                    a_2.e(
                        u.e_2.s(
                            220, 90,
                            null, 4
                        )
                    )
                ),
                a_2.d(
                    u.e_2.s(
                        90, 0,
                        null, 6
                    ), 2
                )
            )
        }

        companion object {
            /**
             * A single shared instance, because the lambda holds no state.
             */
            @JvmField
            val INSTANCE = EnterExitLambda(1)
        }
}
