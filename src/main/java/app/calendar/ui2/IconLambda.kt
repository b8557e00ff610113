/*
 * Maps an integer id to one fixed piece of Compose content drawn with the given tint. Most ids
 * draw a drawable through either the Material 3 Icon (imported as Material3Icon) or the Material
 * Icon, and some fix the size. One id draws a progress spinner with a loading label instead of an
 * icon. The instance keeps the tint and the id, and the content is drawn by calling it like a
 * function, as in IconLambda(tint, 0)(). Any id outside 0 to 14 falls back to the edit-calendar
 * drawable through Material3Icon.
 */
package app.calendar.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Tinted icon content selected by [iconId]; id 11 shows a loading box instead of an icon.
 */
internal class IconLambda(private val tint: Color, private val iconId: Int) {
    /**
     * The operator form lets a caller write instance() inside a composable scope to emit the
     * content.
     */
    @Composable
    operator fun invoke() {
        // Each branch emits exactly one element; the tint passed to the constructor colors every
        // icon.
        when (iconId) {
            0 -> Material3Icon(painterResource(R.drawable.ic_arrow_down), null, tint = tint)
            1 -> Material3Icon(painterResource(R.drawable.ic_arrow_up), null, tint = tint)
            // The arguments are positional: the third is the modifier, which fixes the size at
            // 24dp, and the fourth is the tint.
            2 -> Material3Icon(painterResource(R.drawable.ic_edit_calendar), null, Modifier.size(24.dp), tint)
            3 -> Icon(painterResource(R.drawable.ic_expand_less), null, tint = tint)
            4 -> Icon(painterResource(R.drawable.ic_expand_more), null, tint = tint)
            5 -> Material3Icon(painterResource(R.drawable.ic_edit_calendar), null, tint = tint)
            // The content description is the empty string here, while most other branches pass
            // null.
            6 -> Icon(painterResource(R.drawable.ic_close), "", tint = tint)
            7 -> Icon(painterResource(R.drawable.ic_close), null, Modifier.size(18.dp), tint)
            // This is the only branch with a readable content description, "Delete".
            8 -> Icon(painterResource(R.drawable.ic_delete), "Delete", Modifier.size(24.dp), tint)
            9 -> Icon(painterResource(R.drawable.ic_more_vert), null, tint = tint)
            10 -> Material3Icon(painterResource(R.drawable.ic_add), null, tint = tint)
            11 -> {
                // The box fills the available width, is clipped to 4dp rounded corners and centers
                // its column on the loading background color.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(R.color.loadingBackground)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = 48.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Here the tint colors the spinner only; the loading text uses the default
                        // text color.
                        CircularProgressIndicator(
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = tint
                        )
                        Text(
                            text = stringResource(R.string.loading),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                    }
                }
            }
            // The filter icon is fixed at 24dp like branches 2 and 8; the unsized branches use
            // Icon's default size.
            12 -> Icon(painterResource(R.drawable.ic_filter), null, Modifier.size(24.dp), tint)
            13 -> Icon(painterResource(R.drawable.ic_calendar_24dp), null, tint = tint)
            14 -> Icon(painterResource(R.drawable.ic_calendar_24dp), null, tint = tint)
            else -> Material3Icon(painterResource(R.drawable.ic_edit_calendar), null, tint = tint)
        }
    }
}
