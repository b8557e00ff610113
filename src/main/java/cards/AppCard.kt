// The app's card: material's Card with the given background colour and elevation around its content.
package cards

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun AppCard(modifier: Modifier = Modifier, backgroundColor: Color, elevation: Dp, content: @Composable () -> Unit) {
    Card(modifier, backgroundColor = backgroundColor, elevation = elevation, content = content)
}
