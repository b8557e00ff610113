/*
 * Maps an EnterExitState to a packed size or offset for a layer. Enter settings are read from
 * st.P.a and exit settings from st.Q.a. Kind 0 returns layerOffset, passed through the enter or
 * exit c.b function for PreEnter or PostExit and left unchanged for Visible. Every other kind goes
 * through offsetFor, which returns the shift for the state, boxed in Z0.h_2.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterExitState
import app.ui.lambda.f0_2

class StateOffsetLambda(
    val st: f0_2,
    val layerOffset: Long,
    val lambdaKind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun offsetFor(w: EnterExitState): Long {
        var result = 0L
        val ex = st
        // Slide branch: both offsets are computed up front from layerOffset. Each is 0 when its
        // settings or function is missing, and the state then picks one. Visible keeps 0.
        if (lambdaKind != 1) {
            val se = ex.P.a.b
            val base = layerOffset
            var enterOffset = 0L
            if (se != null) {
                val enterSlide = se.a
                if (enterSlide != null) {
                    enterOffset = (enterSlide.invoke(Z0.j_2(base)) as Z0.h_2).a
                }
            }
            val pe = ex.Q.a.b
            var exitOffset = 0L
            if (pe != null) {
                val exitSlide = pe.a
                if (exitSlide != null) {
                    exitOffset = (exitSlide.invoke(Z0.j_2(base)) as Z0.h_2).a
                }
            }
            when (w.ordinal) {
                0 -> result = enterOffset
                1 -> {}
                2 -> result = exitOffset
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (ex.U != null && ex.Q0() != null && ex.U != ex.Q0()) {
            when (w.ordinal) {
                // PreEnter and Visible get no alignment shift; only PostExit is shifted.
                0, 1 -> {}
                2 -> {
                    val se = ex.Q.a.c
                    if (se != null) {
                        val boxedSize = Z0.j_2(layerOffset)
                        // The exit size function c.b transforms layerOffset before alignment, so
                        // both aligned positions use the exit size.
                        val size = (se.b.invoke(boxedSize) as Z0.j_2).a
                        val alignment = ex.Q0()!!
                        val start = alignment.a(layerOffset, size, Z0.k_2.Ltr)
                        val currentAlignment = ex.U!!
                        // Z0.h_2.c combines the start aligned by Q0() with the position aligned by
                        // U, both computed for left-to-right layout.
                        result = Z0.h_2.c(start, currentAlignment.a(layerOffset, size, Z0.k_2.Ltr))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return result
    }

    override fun invoke(p1: Any?): Any? = when (lambdaKind) {
        0 -> {
            val w = p1 as EnterExitState
            val enter = st
            var result = layerOffset
            when (w.ordinal) {
                0 -> {
                    enter.P.a.c?.b?.let { transform ->
                        result = (transform.invoke(Z0.j_2(result)) as Z0.j_2).a
                    }
                }
                1 -> {}
                2 -> {
                    enter.Q.a.c?.b?.let { transform ->
                        result = (transform.invoke(Z0.j_2(result)) as Z0.j_2).a
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Boxed back into Z0.j_2, the same wrapper the transform functions take and return.
            Z0.j_2(result)
        }
        // Kind 1 and all other kinds make the same call; offsetFor itself branches on lambdaKind.
        1 -> Z0.h_2(offsetFor(p1 as EnterExitState))
        else -> Z0.h_2(offsetFor(p1 as EnterExitState))
    }
}
