/*
 * Chooses the animation spec for one enter/exit transition segment. invoke casts its argument to
 * r0_2 and calls transitionSpec. transitionSpec checks r.b with the PreEnter/Visible and
 * Visible/PostExit state pairs. It then reads the spec from st's enter settings (P) or exit
 * settings (Q), and falls back to a medium-low-stiffness spring.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterExitState
import app.ui.lambda.f0_2
import app.ui2.E_2
import app.ui2.r0_2
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class TransitionSpecLambda2(
    val st: f0_2,
    val lambdaKind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 picks from c.c: P's for PreEnter→Visible, Q's for Visible→PostExit, and spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
     * otherwise or when the value is null. Other kinds use b.b in the same way, with spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold) as the
     * fallback.
     */
    fun transitionSpec(r: r0_2): E_2 {
        val exit = EnterExitState.PostExit
        val visible = EnterExitState.Visible
        val enter = EnterExitState.PreEnter
        val ex = st
        return when (lambdaKind) {
            0 -> {
                // The pairs are tested in order, so a segment matching both uses P. The spring in
                // the else branch is never null and passes through the elvis below unchanged.
                val enterTransition = if (r.b(enter, visible)) {
                    ex.P.a.c?.c
                } else if (r.b(visible, exit)) {
                    ex.Q.a.c?.c
                } else {
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
                }
                // The elvis also covers a matching pair whose c or c.c is null, so the result is
                // never null.
                enterTransition ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
            }
            else -> {
                if (r.b(enter, visible)) {
                    ex.P.a.b?.b ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
                } else if (!r.b(visible, exit)) {
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
                } else {
                    val x = ex.Q.a
                    // A null b or b.b on the exit settings falls back to the same spring.
                    x.b?.b ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
                }
            }
        }
    }

    /**
     * Both kinds make the same call, because transitionSpec itself branches on lambdaKind.
     */
    override fun invoke(p1: Any?): Any? =
        if (lambdaKind != 0) transitionSpec(p1 as r0_2)
        else transitionSpec(p1 as r0_2)
}
