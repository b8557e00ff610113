// Bridge to the real library API (material3's indeterminate CircularProgressIndicator(modifier, color,
// strokeWidth, trackColor, strokeCap)) for the decompiled code that passes the Composer and the
// changed/default flags by hand. Bits 2, 3 and 4 of `default` keep the indicator's own stroke width,
// track colour and stroke cap; the colours come packed in Longs.
package app.ui.compose3

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @JvmStatic
    fun circularProgressIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long,
        composer: Composer, modifier: Modifier?,
    ) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier ?: Modifier,
                Color(color.toULong()),
                if (default and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
