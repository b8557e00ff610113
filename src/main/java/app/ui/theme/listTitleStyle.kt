package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a list's title line. */
@Composable
fun listTitleStyle(): TextStyle = MaterialTheme.typography.titleMedium
