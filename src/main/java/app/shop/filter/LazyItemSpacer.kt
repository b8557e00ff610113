package app.shop.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a spacer with a height of 32.dp.
 */
internal class LazyItemSpacer {
    // Function to render the spacer.
    @Composable
    fun LazyItemScope.render() {
        // Add a spacer with a height of 32.dp.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
