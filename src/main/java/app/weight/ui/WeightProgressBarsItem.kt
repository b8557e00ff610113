/*
 * Builds the lazy-list item showing the inflated progress-bars layout followed by Content, each
 * with its own padding.
 */
package app.weight.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.compose.Content

internal fun weightProgressBarsItem(
    firstProgress: Int,
    secondProgress: Int
): @Composable LazyItemScope.() -> Unit = {
    AndroidViewBinding(
        factory = inflateProgressBars,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        update = remember(firstProgress, secondProgress) {
            // Keyed on both values, so the same update callback instance is reused until one of
            // the progress values changes.
            ProgressBarsProgressSetter(firstProgress, secondProgress)
        }
    )
    Content(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp))
}
