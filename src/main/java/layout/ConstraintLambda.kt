/*
 * Defines two ConstraintLayout constraint blocks with 24dp margins. One pins the top-start corner,
 * and the other links all four edges to the parent.
 */
package layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

val constraintLambda2: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 24.dp)
    top.linkTo(parent.top, margin = 24.dp)
}

/**
 * Linking opposite edges centers the item between them, keeping 24dp from each edge.
 */
val constraintLambda3: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, margin = 24.dp)
    bottom.linkTo(parent.bottom, margin = 24.dp)
    start.linkTo(parent.start, margin = 24.dp)
    top.linkTo(parent.top, margin = 24.dp)
}
