package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a sheet's or dialog's title (the waiting-list sheet's question). */
@Composable
fun titleStyle(): TextStyle = MaterialTheme.typography.titleMedium
