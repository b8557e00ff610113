/*
 * Holds the arguments of a weight-part graph call so Compose can call it again with a Composer.
 * Variant 0 selects weightPartStyleA and any other value selects weightPartStyleB. invoke forwards
 * to content, which picks the style and passes along the saved flags.
 */
package app.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.workout.ui.weightPartStyleA
import app.workout.ui.weightPartStyleB
import kotlin.jvm.internal.Lambda

// Re-runs the weight part graph with the captured arguments when its scope recomposes.
class WeightPartContent(private val modifier: Modifier, private val color: Color, private val weightData: WeightDataPro, private val settings: RegionalConfigurationDataSettings, private val changedFlags: Int, private val defaultFlags: Int, private val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        when (variant) {
            // Bit 0 is forced on before the flags go to V.t_2.o, so 4 becomes 5 and 5 stays 5.
            // defaultFlags passes through unchanged.
            0 -> weightPartStyleA(modifier = modifier, color = color, weightData = weightData, settings = settings, composer, V.t_2.o(changedFlags or 1), defaultFlags)
            else -> weightPartStyleB(modifier = modifier, color = color, weightData = weightData, settings = settings, composer, V.t_2.o(changedFlags or 1), defaultFlags)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
