/*
 * Stores every argument of WeightScreen and replays them in one call when invoked, ignoring the
 * changed value it is invoked with.
 */
package app.weight.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.weight.screen.WeightScreen
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

class WeightScreenWrapper(
    val modifier: Modifier,
    val color: Long,
    val onSave: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val weight: WeightDataPro,
    val label: String,
    val entries: List<*>,
    val secondary: List<*>,
    val settings: RegionalConfigurationDataSettings,
    val details: List<*>,
    val tab: WeightTabState,
    val onClick: Function1<Long, Unit>,
    val flags: Int,
    val changedFlags: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, correctChanged: Int) {
        // The stored flags get their lowest bit set before conversion; changedFlags is converted
        // as is, and changed is passed unchanged.
        val correctFlags = V.t_2.o(flags or 1)
        val changedFlags = V.t_2.o(this.changedFlags)
        WeightScreen(modifier, color, onSave, onCancel, weight, label, entries, secondary, settings, details, tab, onClick, composer, correctFlags, changedFlags, changed)
    }
}
