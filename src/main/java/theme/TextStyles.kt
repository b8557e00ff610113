// The theme's text styles (bodyStyle in bodyStyle.kt) as the re-written composables read them (`style = bodyStyle()`): the
// MaterialTheme typography entries theme.AppTheme reads with an explicit composer.
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun headlineStyle(): TextStyle = MaterialTheme.typography.h5

@Composable
fun subtitleStyle(): TextStyle = MaterialTheme.typography.subtitle1

/** The toolbar's title: the theme's title style. */
@Composable
fun toolbarTitleStyle(): TextStyle = MaterialTheme.typography.h6
