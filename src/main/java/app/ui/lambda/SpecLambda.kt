/*
 * Two stateless (start, end) lambdas, shared through the companion's fields. OFFSET_SPEC casts
 * both arguments to Offset and returns an Animations.spring built from fixed values.
 * POST_EXIT_CHECK compares two WorkoutItemState values.
 */
package app.ui.lambda

import app.animation.Animations
import app.animation.VisibilityThresholds
import app.unit.Offset
import app.util.IntPairs
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

class SpecLambda(
    val specType: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(start: Any?, end: Any?): Any? {
        when (this.specType) {
            0 -> {
                val startVal = (start as Offset).packedValue
                val endVal = (end as Offset).packedValue
                val thresholds = VisibilityThresholds.thresholds
                val packed = IntSize(1, 1)

                return Animations.spring(400.0f, 1, Offset(packed))
            }
            else -> {
                val startState = start as WorkoutItemState
                val endState = end as WorkoutItemState
                // True only when both states are PostExit; any other pair gives false, including
                // two equal states that are not PostExit.
                return startState == endState && endState == WorkoutItemState.PostExit
            }
        }
    }

    companion object {
        @JvmField
        val OFFSET_SPEC = SpecLambda(0)

        @JvmField
        val POST_EXIT_CHECK = SpecLambda(1)
    }
}
