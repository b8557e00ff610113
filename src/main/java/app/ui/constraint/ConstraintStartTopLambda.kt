/*
 * Pins a composable's start and top edges to its parent's, placing it in the parent's top-start
 * corner.
 */
package app.ui.constraint

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintStartTopLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(p0: ConstrainScope) {
        with(p0) {
            val start = parent.start
            p0.start.linkTo(start)
            val top = parent.top
            p0.top.linkTo(top)
        }
    }
}
