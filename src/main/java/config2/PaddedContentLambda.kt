/*
 * Holds one composable lambda that draws ContentHost.Content with 34 dp of top padding applied
 * through its modifier.
 */
package config2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ContentHost

internal object PaddedContentLambda {
    val lambda: @Composable () -> Unit = {
        ContentHost.Content(
            Modifier
                .padding(top = 34.dp)
        )
    }
}
