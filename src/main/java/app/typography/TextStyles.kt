package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's fixed text styles for screen titles and section headings. Each comes in two forms:
 * a composable getter, and one taking the composer explicitly as the compiled item lambdas call it.
 */
private val TITLE_STYLE = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)

private val HEADLINE_STYLE = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)

@Composable
fun titleStyle(): TextStyle = TITLE_STYLE

@Suppress("UNUSED_PARAMETER")
fun titleStyle(composer: Composer): TextStyle = TITLE_STYLE

@Composable
fun headlineStyle(): TextStyle = HEADLINE_STYLE

@Suppress("UNUSED_PARAMETER")
fun headlineStyle(composer: Composer): TextStyle = HEADLINE_STYLE
