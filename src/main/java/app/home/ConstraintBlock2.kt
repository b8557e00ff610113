/*
 * Applies one of three fixed sets of constraint calls to the scope it is invoked with, chosen by
 * the variant given at construction, with anchor and target supplying the reference points. The
 * untyped invoke casts its argument and forwards to the typed one, so a caller holding it as a
 * plain function must pass an e1.g_2 or get a ClassCastException.
 */
package app.home

import e1.t_2
import e1.v_2

import kotlin.jvm.internal.Lambda

internal class ConstraintBlock2(
    private val anchor: e1.h_2,
    private val target: e1.h_2,
    private val variant: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        invoke(p1 as e1.g_2)
    }

    fun invoke(constraintScope: e1.g_2): Unit {
        val dimension = t_2.z
        val anchorItem: e1.h_2 = anchor
        val targetItem: e1.h_2 = target
        // Variant 1 and the else branch finish with b and variant 0 with a. Any variant other than
        // 0 or 1, such as 2, takes the else branch, which reads the anchor once and the target
        // twice.
        when (variant) {
            1 -> {
                s1.m_2.x0(constraintScope.e, anchorItem.e, 4f, 4)
                s1.m_2.x0(constraintScope.g, targetItem.e, 0.0f, 6)
                s1.m_2.y0(constraintScope.d, targetItem.d, 16f, 4)
                s1.m_2.y0(constraintScope.f, constraintScope.c.d, 16f, 4)
                constraintScope.b(v_2(dimension))
            }
            0 -> {
                s1.m_2.x0(constraintScope.e, anchorItem.e, 0.0f, 6)
                s1.m_2.y0(constraintScope.d, constraintScope.c.b, 0f, 6)
                s1.m_2.y0(constraintScope.f, constraintScope.c.d, 0f, 6)
                s1.m_2.x0(constraintScope.g, targetItem.c, 0f, 6)
                constraintScope.a(v_2(dimension))
            }
            else -> {
                s1.m_2.y0(constraintScope.d, anchorItem.b, 0f, 6)
                s1.m_2.y0(constraintScope.f, targetItem.d, 0f, 6)
                s1.m_2.x0(constraintScope.e, targetItem.e, 4f, 4)
                constraintScope.b(v_2(dimension))
            }
        }
        return
    }
}
