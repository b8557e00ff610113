/*
 * Holds a modifier, a space count and a spacing value. When invoked as a composable, it renders
 * ContentHost.CenteredBox and passes spacing as horizontalSpacing.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.ContentHost

class SpacedIconComposable(
    private val modifier: Modifier,
    private val spaceCount: Int,
    private val spacing: Float
) {

    @Composable
    operator fun invoke() {
        ContentHost.CenteredBox(
            modifier = modifier,
            spaceCount = spaceCount,
            horizontalSpacing = spacing
        )
    }

}
