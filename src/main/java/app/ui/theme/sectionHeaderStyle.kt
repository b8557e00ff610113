package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a section header above a divider. */
@Composable
fun sectionHeaderStyle(): TextStyle = MaterialTheme.typography.titleSmall
