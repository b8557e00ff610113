// App composables ScreenContent calls with the Composer it holds: a corner size in percent (the
// round lock badge of a video) and a labelled info row (a summary's name, category, amount …).
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.weight.WeightDetailViewModel
import app.prefs.LoginPrefs
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Suppress("UNCHECKED_CAST")
object Components {
    @JvmStatic
    fun roundedPercent(percent: Int): CornerSize = CornerSize(percent)

    /** The label (caption style) over the value, with the unit after the value when not empty. */
    @JvmStatic
    fun infoRow(modifier: Modifier?, value: String, label: String, unit: String, composer: Composer?, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                Text(label, style = MaterialTheme.typography.caption)
                Row {
                    Text(value, style = MaterialTheme.typography.body1)
                    if (unit.isNotEmpty()) {
                        Spacer(Modifier.width(4.dp))
                        Text(unit, style = MaterialTheme.typography.body1)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    /**
     * A weighing's details (WeightDetailsFragment, ScreenContent kind 0, and the weight history's tapped
     * weighing): its date and the values and gauges [WeightDetailViewModel] works out from it, then
     * [onSave] (back to the health home, the screen closes, once the save sent the weighing) and
     * [onRegisterOther] (the register-health-type step); [onBack] is the top bar's back. Bit 2 of
     * [default] leaves [modifier] at its default. Without [saves] (a weighing of the history, which the
     * backend holds already) [onSave] closes it unsent.
     */
    @JvmStatic
    fun weightScreen(
        weightData: WeightData,
        modifier: Modifier?,
        onRegisterOther: () -> Unit,
        onSave: () -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
        saves: Boolean = true,
    ) {
        val body: @Composable () -> Unit = {
            // One view model a weighing: the history shows one weighing after another in the same activity. The member's id
            // goes with the weighing: config3.WeightModule's definition takes both from the parameters.
            val userId = LoginPrefs(LocalContext.current).getIdSocio().toString()
            val viewModel = koinViewModel<WeightDetailViewModel>(key = "weightDetail" + weightData.hashCode()) { parametersOf(weightData, userId) }
            WeightDetailBody(if (default and 2 != 0) Modifier else modifier ?: Modifier, weightData.date, viewModel, onBack, onSave, onRegisterOther, saves)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
