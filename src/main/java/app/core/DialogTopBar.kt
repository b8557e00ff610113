/*
 * Draws a full-width bar 56dp high on the data's background colour, with an optional back button
 * at the start and an optional close button at the end, both tinted with the same colour resource.
 * Every look and action comes from the TopBarData passed in, so a caller changes the bar only by
 * passing new data.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.components.TopBarData

/** The result card's top bar: back at the start, close at the end (each when shown), on the bar's colour. */
@Composable
fun DialogTopBar(data: TopBarData) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(data.backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (data.showStartAction) {
            IconButton(onClick = data.onStartAction) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = colorResource(data.iconTintRes))
            }
        }
        // The weighted spacer takes all the width the buttons leave, so the close button stays at
        // the end even when the back button is hidden.
        Spacer(Modifier.weight(1f))
        if (data.showEndAction) {
            IconButton(onClick = data.onEndAction) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = colorResource(data.iconTintRes))
            }
        }
    }
}
