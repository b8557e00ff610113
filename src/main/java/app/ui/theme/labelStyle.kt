package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a label above a group of options (the waiting-list sheet's "choose" line). */
@Composable
fun labelStyle(): TextStyle = MaterialTheme.typography.labelLarge
