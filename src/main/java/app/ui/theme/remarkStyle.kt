package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of the small explanation under an option (what each waiting-list mode does). */
@Composable
fun remarkStyle(): TextStyle = MaterialTheme.typography.bodySmall
