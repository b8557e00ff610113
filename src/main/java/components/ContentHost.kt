/*
 * Stacks the empty state in a single Column that fills the width. The column supplies both the
 * centring and the 8 dp spacing, so a caller's modifier only adds to those and cannot narrow the
 * content below the full width.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Empty-state content of a list (MyTrainingLazyItem): the [icon] above the [title] and, when not
 * empty, the [subtitle], centred across the width.
 */
@Composable
fun ContentHost(modifier: Modifier = Modifier, icon: Painter, title: String, subtitle: String) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The null content description makes screen readers skip the image, so the title alone
        // announces the empty state.
        Image(painter = icon, contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // An empty subtitle leaves out the second Text entirely, so no 8 dp gap is added below the
        // title.
        if (subtitle.isNotEmpty()) {
            Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
    }
}
