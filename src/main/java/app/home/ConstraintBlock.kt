/*
 * Supplies ConstraintLayout constraint blocks that tie chosen edges of a composable to its parent.
 */
package app.home

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlock {

    // Yields no value for whatever it is given.
    val TOP_START: (Any?) -> Any? = { null }

    val CENTER: ConstrainScope.() -> Unit = {
    }

    /**
     * Top, start and end only; the bottom edge stays free.
     */
    val BOTTOM_END: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    /**
     * Start, end and bottom only; the top edge stays free.
     */
    val FILL: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
