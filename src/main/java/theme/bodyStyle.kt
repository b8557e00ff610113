// The theme's body text style as the re-written composables read it (`style = bodyStyle()`): the
// MaterialTheme typography entry theme.AppTheme.bodyStyle reads with an explicit composer.
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun bodyStyle(): TextStyle = MaterialTheme.typography.body1
