/*
 * Draws the drag handle at the top of a bottom sheet. A box that spans the full width, with 8 dp
 * of top padding, centres a 32 by 4 dp bar. The bar is clipped to rounded corners and filled with
 * a fixed grey.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The top of a bottom sheet: the grey drag handle, centred. */
@Composable
fun DialogHeader() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 2 dp corner radius is half of the bar's 4 dp height, so both short ends come out
        // fully rounded.
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Color(0xFFBDBDBD)),
        )
    }
}
