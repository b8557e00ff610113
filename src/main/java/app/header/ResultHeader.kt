/*
 * Draws a result card's header as a full-width column: the level's background colour behind 16 dp
 * of padding, then a centred headline and a centred body line, both tinted with the colour that
 * the same ResultHeaderData carries.
 */
package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.ResultHeaderData
import app.core.bodyTextStyle
import app.core.headlineTextStyle

/** The result card's header: title and subtitle in the text colour on the level's colour. */
@Composable
fun ResultHeader(data: ResultHeaderData) {
    // Background comes before padding, so the colour fills the padded area too. Swapping the order
    // would leave a 16 dp uncoloured border around the texts.
    Column(
        modifier = Modifier.fillMaxWidth().background(colorResource(data.colorRes)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = data.title, color = colorResource(data.tintRes), textAlign = TextAlign.Center, style = headlineTextStyle())
        Text(
            text = data.subtitle,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(data.tintRes),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(),
        )
    }
}
