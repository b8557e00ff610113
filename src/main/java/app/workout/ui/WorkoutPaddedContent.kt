/*
 * Composable content lambda that receives scaffold padding and turns it into a padded Modifier
 * with a rectangular background. It passes that modifier, together with a kind-0
 * WorkoutSeriesListContent built from its nine fields, to com.bumptech.glide.c_2.f. The body is
 * skipped when the padding is unchanged and the composer allows skipping.
 */
package app.workout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class WorkoutPaddedContent(
    val editable: Boolean,
    val items: List<WorkoutSeries>,
    val onSeriesClick: Function1<*, *>,
    val durationMillis: Long,
    val showTimer: Boolean,
    val series: WorkoutSeries,
    val settings: RegionalConfigurationDataSettings,
    val nextSeries: WorkoutSeries,
    val onHeaderClick: Function1<*, *>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues, p0: Composer, p2: Int) {
        var var4: Int = p2
        // When the caller left the padding's change bits (mask 0xe) empty, they are filled in by
        // asking the composer: 4 if p1 changed, 2 if it is the same.
        if ((p2 and 0xe) == 0) {
            val var5 = if ((p0 as ComposerImpl).changed(p1)) 4 else 2
            var4 = p2 or var5
        }
        // Skipping needs the masked flags to equal exactly 18; p2 = 16 with unchanged padding
        // gives 16 or 2 = 18 and may skip, while p2 = 0 gives 2 and always recomposes.
        if ((var4 and 0x5b) == 18 && (p0 as ComposerImpl).skipping) {
            p0.skipToGroupEnd()
        } else {
            // Padding is applied before the background, so the colour fills only the area inside
            // the padding.
            val modifier = Modifier.padding(p1).background(Color(kotlin.jvm.internal.k_2.j(2131100406, p0).toULong()), RectangleShape)
            com.bumptech.glide.c_2.f(
                modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                WorkoutSeriesListContent(
                    editable,
                    items,
                    onSeriesClick,
                    durationMillis,
                    showTimer,
                    series,
                    settings,
                    nextSeries,
                    this.onHeaderClick
                ),
                p0,
                0,
                254
            )
        }
    }
}
