/*
 * Holds two lazy-list item bodies that each insert an 11 dp vertical gap. Both draw identical
 * spacers.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItem {

    val FIRST: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(11.dp))
    }

    /**
     * Same height as FIRST.
     */
    val SECOND: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(11.dp))
    }
}
