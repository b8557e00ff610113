package app.booking.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A sheet's confirm button: full width, filled in [backgroundColor] with its text in [contentColor];
 * disabled (nothing chosen yet) it is drawn at half alpha and takes no clicks.
 */
@Composable
fun Padder(modifier: Modifier, text: String, enabled: Boolean, backgroundColor: Color, contentColor: Color, onClick: () -> Unit) =
    actionButton(modifier.fillMaxWidth(), text, backgroundColor, contentColor, enabled, onClick)
