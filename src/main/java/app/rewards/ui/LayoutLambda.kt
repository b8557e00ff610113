/*
 * Single-argument callbacks selected by caseIndex. One applies constraints to a ConstrainScope,
 * one builds a PlayerExerciseComponent from a Context, and the rest return Unit without touching
 * their argument.
 */
package app.rewards.ui

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent

class LayoutLambda(
    val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope = any as ConstrainScope
                val parent = scope.parent
                val margin = 8.dp
                // Start and end share the 8 dp margin, while the top link uses 16 dp.
                scope.start.linkTo(parent.start, margin)
                scope.top.linkTo(parent.top, 16.dp)
                scope.end.linkTo(parent.end, margin)
                Unit
            }
            1 -> Unit
            // A non-Context argument throws ClassCastException. null is passed as the component's
            // second argument.
            2 -> PlayerExerciseComponent(any as Context, null)
            // Placement block that places nothing
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val constrainContent = LayoutLambda(0)

        @JvmField
        val ignoreText = LayoutLambda(1)

        @JvmField
        val createPlayer = LayoutLambda(2)

        @JvmField
        val placeNothing = LayoutLambda(3)
    }
}
