/*
 * Packs six behaviours into one three-argument function, chosen by variant through the companion's
 * shared instances. Variant 0 is a measure block that offsets the constraints by the label padding
 * before measuring. Every other variant treats its arguments as a transition segment and a
 * composer and returns the animation spec from spec. Variants 1, 2, 3 and 5 each return a 150 ms
 * tween with FastOutSlowInEasing; variant 4 chooses by the phase pair.
 */
package app.ui.compose4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import M.b0_2
import androidx.compose.runtime.Composer
import app.ui2.D0_2
import app.ui2.D_2
import app.ui2.E_2
import app.ui2.r0_2
import androidx.compose.ui.unit.offset
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Label layout and animation specs of the text field; [variant] selects the behaviour.
 */
class TransitionSpecs(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    fun spec(segment: r0_2, composer: Composer): E_2 {
        when (variant) {
            1 -> {
                val impl = composer as Composer
                // Each branch wraps spec creation in its own replace group with a distinct key;
                // start and end calls must stay paired.
                impl.startReplaceGroup(-543659263)
                val tween = tween(150, 0, null ?: FastOutSlowInEasing)
                impl.endReplaceGroup()
                return tween
            }
            2 -> {
                val impl = composer as Composer
                impl.startReplaceGroup(1276209157)
                val tween = tween(150, 0, null ?: FastOutSlowInEasing)
                impl.endReplaceGroup()
                return tween
            }
            3 -> {
                val impl = composer as Composer
                impl.startReplaceGroup(1528582156)
                val tween = tween(150, 0, null ?: FastOutSlowInEasing)
                impl.endReplaceGroup()
                return tween
            }
            4 -> {
                val impl = composer as Composer
                impl.startReplaceGroup(-1154662212)
                val focused = InputPhase.Focused
                val unfocusedEmpty = InputPhase.UnfocusedEmpty
                val animationSpec: E_2
                // The first pair test that succeeds picks the spec: (Focused, UnfocusedEmpty)
                // gives a 67 ms tween, (UnfocusedEmpty, Focused) or (UnfocusedNotEmpty,
                // UnfocusedEmpty) gives D0_2(83, 67, D_2.d), and any other pair gives a default
                // spring.
                if (segment.b(focused, unfocusedEmpty)) {
                    animationSpec = tween(67, 0, D_2.d ?: FastOutSlowInEasing)
                } else if (!segment.b(unfocusedEmpty, focused) && !segment.b(InputPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                    animationSpec = spring()
                } else {
                    animationSpec = D0_2(83, 67, D_2.d)
                }
                impl.endReplaceGroup()
                return animationSpec
            }
            else -> {
                val impl = composer as Composer
                impl.startReplaceGroup(-1868044898)
                val tween = tween(150, 0, null ?: FastOutSlowInEasing)
                impl.endReplaceGroup()
                return tween
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Z0.a_2).a
                // For example, a converted padding of 4 offsets the constraints by 8 horizontally,
                // and the reported width is the placeable's y minus 8.
                val padding = scope.s0(TextFieldDimensions.labelPadding)
                // Padding is applied on both sides.
                val horizontalPadding = padding * 2
                val placeable = measurable.C(constraints.offset(horizontalPadding, 0))
                val height = placeable.z
                val width = placeable.y - horizontalPadding
                val placement = b0_2(placeable, padding, 3)
                scope.L(width, height, emptyMap<Any?, Any?>(), placement)
            }
            else -> spec(p1 as r0_2, p2 as Composer)
        }
    }

    companion object {
        @JvmField
        val paddingLayout = TransitionSpecs(0)

        @JvmField
        val slideSpec = TransitionSpecs(1)

        @JvmField
        val scaleSpec = TransitionSpecs(2)

        @JvmField
        val expandSpec = TransitionSpecs(3)

        @JvmField
        val focusSpec = TransitionSpecs(4)

        @JvmField
        val resizeSpec = TransitionSpecs(5)
    }
}
