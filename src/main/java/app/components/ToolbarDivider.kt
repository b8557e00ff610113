/*
 * Draws a 1 dp Material divider in the library's default colour, placed and sized by the caller's
 * modifier.
 */
package app.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The thin line under a toolbar.
 */
@Composable
fun ToolbarDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, thickness = 1.dp)
}
