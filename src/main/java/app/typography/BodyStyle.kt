package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's fixed text style for body text (counts and notes beside the titles of TextStyles.kt). */
private val BODY_STYLE = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

@Composable
fun bodyStyle(): TextStyle = BODY_STYLE
