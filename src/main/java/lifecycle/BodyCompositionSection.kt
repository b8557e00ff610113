/*
 * Replays BodyCompositionCard with every argument captured at construction plus the composer
 * passed to invoke, so Compose can call it again to redraw the card.
 */
package lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.jvm.internal.Lambda

internal class BodyCompositionSection(
    private val title: String,
    private val weightKg: Double,
    private val muscleMassKg: Double,
    private val fatPercent: Double,
    private val elements: List<*>,
    private val balanceStyle: () -> Unit,
    private val manualStyle: () -> Unit,
    private val balanceEnabled: Boolean,
    private val manualEnabled: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val labelColor: Long,
    private val valueColor: Long,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The p2 flags are ignored; the stored changed flags get their lowest bit set before
        // passing through V.t_2.o.
        val changed1 = V.t_2.o(changed or 0x1)
        // default goes through V.t_2.o without that bit.
        val changed2 = V.t_2.o(default)
        BodyCompositionCard(
            title,
            weightKg,
            muscleMassKg,
            fatPercent,
            elements,
            balanceStyle,
            manualStyle,
            balanceEnabled,
            manualEnabled,
            settings,
            labelColor,
            valueColor, p1, changed1, changed2)
    }
}
