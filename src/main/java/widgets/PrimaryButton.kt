// The app's main action button and the round photo frame of the facial-recognition screen
// (app.dispatch.ContentLambda kind 4), as the re-written composables call them.
package widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width button in [color] with white [text]; disabled while [enabled] is false. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, color: Color, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White),
    ) {
        Text(text)
    }
}

/** A circle outline in [color] over the whole of its box (the frame around the member's photo). */
@Composable
fun PhotoFrame(color: Color) {
    Box(Modifier.fillMaxSize().border(4.dp, color, CircleShape))
}
