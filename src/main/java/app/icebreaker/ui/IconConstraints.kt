package app.icebreaker.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Reusable constraint block: centres horizontally and pins the top 16 dp below the parent's
 * top edge.
 */
object IconConstraints : Function1<ConstrainScope, Unit> {
	override fun invoke(p1: ConstrainScope) {
		with(p1) {
			end.linkTo(parent.end)
			start.linkTo(parent.start)
			top.linkTo(parent.top, 16.dp)
		}
	}
}
