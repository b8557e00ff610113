// The pieces of the QR code's info screen (app.dispatch.ContentLambda kind 0): titled paragraphs, a
// tappable link and the dialog that shows the QR image full size.
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A paragraph with its title above it. */
@Composable
fun InfoSection(title: String, description: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.SemiBold)
        Text(description, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.body1)
    }
}

/** An underlined text in [color] that runs [onClick] when tapped. */
@Composable
fun InfoLink(text: String, color: Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
        color = color,
        style = MaterialTheme.typography.body1,
        textDecoration = TextDecoration.Underline,
    )
}

/** While [visible], a dialog showing [image]; tapping it or outside it runs [onDismiss]. */
@Composable
fun ImageDialog(visible: Boolean, image: ImageBitmap, onDismiss: () -> Unit) {
    if (visible) {
        Dialog(onDismissRequest = onDismiss) {
            Image(image, contentDescription = null, Modifier.fillMaxWidth().clickable(onClick = onDismiss))
        }
    }
}
