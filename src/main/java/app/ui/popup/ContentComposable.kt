/*
 * Provides composable bodies picked by variant. Variants 0 and 2 invoke the Function2 stored in
 * valueHolder. Variant 1 builds a modifier from SemanticsLambda.ZERO and passes it to O5.a_2.b1,
 * together with a nested variant-0 ContentComposable wrapped by composableLambda. Variant 3 and
 * any other value draw string-resource text through v4_2.b, in a color chosen from a
 * SelectionState. Every branch begins with the same early-return test on the changed mask.
 * valueHolder must hold a Function2 for variants 0 to 2 and a SelectionState otherwise, or the
 * cast throws ClassCastException.
 */
package app.ui.popup

import M.v4_2
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import settings.SelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

/**
 * Composable lambdas for the popup content and for a colored text label.
 *
 * @param valueHolder The state holding the content composable (as Function2<Composer, Int, Unit>)
 *   or, for the text label, the [SelectionState]
 * @param variant The content type variant:
 *   - 0: Invokes the content held by [valueHolder]
 *   - 1: Variant 0 wrapped with a semantics modifier
 *   - 2: Invokes the content held by [valueHolder]
 *   - 3 and others: Text label colored by the selection state
 */
class ContentComposable(
    val valueHolder: State<*>,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The early return is a bit test on p2. Variants 0 to 2 mask with 0b11, and variants 3 and up
     * mask with 0b1011. A match returns only when composerImpl.A() is also true, and
     * composerImpl.P() runs first.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Skip when nothing changed
                if ((p2 and 0b11) == 0b10) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                // The content is read from the State at invoke time, so whatever the State holds
                // now is what runs. It receives 0 as its changed argument.
                val content = valueHolder.value as Function2<Composer, Int, Unit>
                content.invoke(p1, 0)
                Unit
            }

            1 -> {
                if ((p2 and 0b11) == 0b10) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                val modifier = Modifier
                // The nested ContentComposable reuses the same valueHolder with variant 0. This
                // variant therefore composes the same content as variant 0, placed inside
                // O5.a_2.b1 with the modifier returned by L0.m_2.a.
                O5.a_2.b1(
                    L0.m_2.a(modifier, false, SemanticsLambda.ZERO),
                    composableLambda(// Use variant 0
                        p1, -533674951, true, ContentComposable(valueHolder, 0)),
                    p1,
                    48,
                    0
                )
                Unit
            }

            2 -> {
                if ((p2 and 0b11) == 0b10) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                val content = valueHolder.value as Function2<Composer, Int, Unit>

                val testTagLocal = PopupHelper.TestTagLocal
                content.invoke(p1, 0)
                Unit
            }

            3 -> {
                // Bit 2 is left out of the mask. For example, p2 = 6 (0b0110) masks to 0b0010 and
                // reaches the A() check, while p2 = 3 masks to 0b0011 and goes straight to
                // building the label.
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                val text = com.bumptech.glide.d_2.C0(2131952756, p1)
                val textStyle = O5.a_2.L0(p1)
                val composerImpl = p1 as Composer
                // The colour choice sits between composerImpl.startReplaceGroup(...) and composerImpl.r(false).
                // Any change to the branch belongs between those two calls.
                composerImpl.startReplaceGroup(-610793416)
                // valueHolder.value must be a SelectionState. When selected, the color comes from
                // kotlin.jvm.internal.k_2.j with a resource id. When not selected, the raw Long of
                // Color.Unspecified is used.
                val mainColor = if ((valueHolder.value as SelectionState).isSelected)
                    kotlin.jvm.internal.k_2.j(2131100379, composerImpl)
                else
                    Color.Unspecified.value.toLong()
                composerImpl.r(false)

                v4_2.b(
                    text,
                    null,
                    mainColor,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    Y0.i_2(3),
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65018
                )
                Unit
            }

            else -> {
                if ((p2 and 0b1011) == 0b0010) {
                    val composerImpl = p1 as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                val text = com.bumptech.glide.d_2.C0(2131952756, p1)
                val textStyle = O5.a_2.L0(p1)
                val composerImpl = p1 as Composer
                // Builds the same label as variant 3, but under a distinct replace-group key:
                // -573395398 here versus -610793416 there.
                composerImpl.startReplaceGroup(-573395398)
                val mainColor = if ((valueHolder.value as SelectionState).isSelected)
                    kotlin.jvm.internal.k_2.j(2131100379, composerImpl)
                else
                    Color.Unspecified.value.toLong()
                composerImpl.r(false)

                v4_2.b(
                    text,
                    null,
                    mainColor,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    Y0.i_2(3),
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65018
                )
                Unit
            }
        }
    }
}
