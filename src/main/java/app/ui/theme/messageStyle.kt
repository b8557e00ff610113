package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of an informative message in a list (an empty list's notice, a booking's remark). */
@Composable
fun messageStyle(): TextStyle = MaterialTheme.typography.bodyLarge
