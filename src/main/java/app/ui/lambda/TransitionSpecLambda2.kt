package app.ui.lambda

import androidx.compose.animation.a_2
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterExitState
import app.ui.lambda.f0_2
import app.ui2.E_2
import app.ui2.r0_2

class TransitionSpecLambda2(
    val st: f0_2,
    val lambdaKind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 picks from c.c: P's for PreEnter→Visible, Q's for Visible→PostExit, and a_2.d
     * otherwise or when the value is null. Other kinds use b.b in the same way, with a_2.c as the
     * fallback.
     */
    fun transitionSpec(r: r0_2): E_2 {
        val exit = EnterExitState.PostExit
        val visible = EnterExitState.Visible
        val enter = EnterExitState.PreEnter
        val ex = st
        return when (lambdaKind) {
            0 -> {
                val enterTransition = if (r.b(enter, visible)) {
                    ex.P.a.c?.c
                } else if (r.b(visible, exit)) {
                    ex.Q.a.c?.c
                } else {
                    a_2.d
                }
                enterTransition ?: a_2.d
            }
            else -> {
                if (r.b(enter, visible)) {
                    ex.P.a.b?.b ?: a_2.c
                } else if (!r.b(visible, exit)) {
                    a_2.c
                } else {
                    val x = ex.Q.a
                    x.b?.b ?: a_2.c
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? =
        if (lambdaKind != 0) transitionSpec(p1 as r0_2)
        else transitionSpec(p1 as r0_2)
}
