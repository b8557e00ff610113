// The app's message dialog (a title with the icon of its type, an optional image and message, a
// main button and an optional second one), called with the Composer the decompiled screens hold.
// It stands under several names: app.common.Helpers.MessageDialog (booking sheet), common.CommonUi.MessageDialog
// (app.ui.lambda's merged composables) and Bf.g_2.v (weight records); this is the one body.
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Suppress("UNCHECKED_CAST")
object Helpers {
    /**
     * MessageDialog(modifier, type, title, image, message, primaryText, onPrimary, option7, option8,
     * secondaryText, onSecondary, composer, changed, changed1, default): `type` is an enum whose
     * name picks the icon (SUCCESS, WARNING, otherwise INFO); `image` a Painter drawn under the
     * title; the second button shows only with both its text and its action. Dismissing the dialog
     * runs the second action, or the main one when there is none. No caller passes option7/option8.
     */
    @JvmStatic
    fun MessageDialog(
        modifier: Modifier?, type: Any?, title: String, image: Any?, message: String?, primaryText: String, onPrimary: Any?,
        option7: Any?, option8: Any?, secondaryText: String?, onSecondary: Any?,
        composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) {
        val primary = onPrimary as () -> Any?
        val secondary = onSecondary as (() -> Any?)?
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = { (secondary ?: primary).invoke() }) {
                Surface((modifier ?: Modifier), shape = RoundedCornerShape(16.dp)) {
                    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        val icon = when ((type as? Enum<*>)?.name) {
                            "SUCCESS" -> Icons.Filled.CheckCircle
                            "WARNING" -> Icons.Filled.Warning
                            else -> Icons.Filled.Info
                        }
                        Icon(icon, contentDescription = null, Modifier.size(48.dp), tint = MaterialTheme.colors.primary)
                        Spacer(Modifier.height(16.dp))
                        Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                        if (image is Painter) {
                            Spacer(Modifier.height(16.dp))
                            Image(image, contentDescription = null)
                        }
                        if (message != null) {
                            Spacer(Modifier.height(8.dp))
                            Text(message, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
                        }
                        Spacer(Modifier.height(24.dp))
                        Button(onClick = { primary.invoke() }, Modifier.fillMaxWidth()) { Text(primaryText) }
                        if (secondaryText != null && secondary != null) {
                            TextButton(onClick = { secondary.invoke() }, Modifier.fillMaxWidth()) { Text(secondaryText) }
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }
}
