/*
 * Renders one series of a workout as a titled action row in a lazy list, made of a formatted set
 * label, a detail line built from the series and regional settings, an icon and two callbacks.
 * Data is captured at construction, while scope and index arrive with each call, and three nested
 * replaceable groups must stay paired.
 */
package app.workout.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import app.workout.ui.UpdateExecutionTypeContinuation
import components.TitledActionRow
import velvevio.IconPainters
import ui.Modifier2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import velvevio.G_2

private class WorkoutSeriesItem(
    private val series: List<WorkoutSeries>,
    private val singleSet: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val accentColor: Long,
    private val onItemClick: MutableState<*>
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // When the caller leaves the scope bits (6) or index bits (48) at zero, composer.changed
        // fills them with 4 or 2, and 32 or 16.
        var localFlags = flags
        if (flags and 6 == 0) {
            localFlags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 48 == 0) {
            localFlags =
                localFlags or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only at exactly 146: flags 128 with both unchanged gives 128+2+16 = 146, while
        // flags 0 gives 18 and recomposes.
        if ((localFlags and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An index outside series throws IndexOutOfBoundsException before any group starts.
        val row = series[index]
        composer.startReplaceableGroup(-729291027)
        val modifier = Modifier2.companion.padding(16f.dp)
        val label = String.format(
            com.bumptech.glide.d_2.C0(
                if (!singleSet) 2131953463 else 2131952983,
                composer
            ),
            row.numberSerie
        )
        val icon = G_2.r(2131231142, composer, 0)
        composer.startReplaceableGroup(-993331913)
        val detailText = com.bumptech.glide.c_2.j0(
            row,
            settings,
            composer,
            WorkoutSeries.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
        )
        // Blank detail text, such as an empty string or spaces, falls back to a fixed string
        // resource.
        val text = if (detailText.isBlank()) {
            com.bumptech.glide.d_2.C0(2131953606, composer)
        } else {
            detailText
        }
        composer.endReplaceableGroup()
        val callback = NoOpLambda
        composer.startReplaceableGroup(-993338177)
        // Remembered once per composition; created on first use
        var action = composer.rememberedValue()
        // Created once with the onItemClick captured at that moment, and later recompositions
        // reuse it.
        if (action == Composer.Empty) {
            action = UpdateExecutionTypeContinuation(onItemClick, 20)
            composer.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        val onAction = action as () -> Unit
        composer.endReplaceableGroup()
        TitledActionRow.show(
            modifier,
            accentColor,
            label,
            text,
            icon,
            false,
            false,
            false,
            false,
            callback,
            onAction,
            composer,
            805535750,
            6,
            448
        )
        // Closes the outer group, and both inner groups are already closed at this point.
        composer.endReplaceableGroup()
    }

}
