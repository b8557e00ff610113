package app.icebreaker.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Reusable constraint block: centres horizontally and pins the bottom 16 dp above the parent's
 * bottom edge.
 */
object IconConstraints : Function1<ConstrainScope, Unit> {
	override fun invoke(p1: ConstrainScope) {
		with(p1) {
			end.linkTo(parent.end)
			start.linkTo(parent.start)
			bottom.linkTo(parent.bottom, 16.dp)
		}
	}
}
