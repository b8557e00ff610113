/*
 * Composable scaffold content that pads by the given insets and renders
 * WeightComposables.WeightList from the current UI state. The two public constructors fix the
 * variant: 0 for WeightProViewModel and 1 for WeightProViewModel2. invoke casts viewModel and
 * uiState.value according to that variant. Variant 0 shows the latest weight's date in the
 * configured format and time zone, while variant 1 shows today's date. Both remember a
 * tab-selection callback built from tabType.
 */
package app.weight.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.notification2.DateLocaleUtils
import app.weight.WeightDataProUiState
import app.weight.WeightProUiState
import app.weight.WeightProViewModel
import app.weight.WeightProViewModel2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import screens.WeightComposables
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.layout.padding

/**
 * This constructor is private so that variant can only be paired with the view model type that the
 * casts in invoke expect.
 */
class WeightContentLambda private constructor(
    val variant: Int,
    val accentColor: Long,
    val onBackClick: () -> Unit,
    val onRetry: () -> Unit,
    val weightData: WeightDataPro?,
    val viewModel: ViewModel,
    val data: List<*>,
    val uiState: State<*>,
    val tabType: MutableState<WeightProTab>,
) : (PaddingValues, Composer, Int) -> Unit {

    constructor(
        accentColor: Long,
        onBackClick: () -> Unit,
        onRetry: () -> Unit,
        weightData: WeightDataPro?,
        viewModel: WeightProViewModel,
        data: ArrayList<*>,
        uiState: MutableState<*>,
        tabType: MutableState<WeightProTab>,
    ) : this(0, accentColor, onBackClick, onRetry, weightData, viewModel, data, uiState, tabType)

    constructor(
        viewModel: WeightProViewModel2,
        accentColor: Long,
        onBackClick: () -> Unit,
        onRetry: () -> Unit,
        weightData: WeightDataPro?,
        data: ArrayList<*>,
        uiState: MutableState<*>,
        tabType: MutableState<WeightProTab>,
    ) : this(1, accentColor, onBackClick, onRetry, weightData, viewModel, data, uiState, tabType)

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves the padding slot unspecified, composer.changed decides it: 4 if
        // the padding differs from last time, 2 if it is equal.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Worked values: changed 16 with equal padding gives dirty 18, which matches, so a
        // skipping composer skips the body. Changed 0 gives dirty 2, and the body runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding(paddingValues)
        // The stability flags of WeightDataPro and RegionalConfigurationDataSettings are shifted
        // to bits 12 and 24 and ORed with a fixed mask. The result goes to WeightList as its
        // changed bits.
        val changedFlags = (WeightDataPro.`$stable` shl 12) or 0x41200000 or
            (RegionalConfigurationDataSettings.`$stable` shl 24)
        if (variant == 0) {
            // uiState must hold a WeightProUiState here. A missing weight or date leaves lastDate
            // null.
            val date = (uiState.value as WeightProUiState).weight?.date
            val lastDate = if (date != null) {
                val proViewModel = viewModel as WeightProViewModel
                DateLocaleUtils.formatWithZone(
                    date,
                    proViewModel.settingsRepository.regionalSettings().date,
                    proViewModel.settingsRepository.timeZoneSettings().timeZoneByIana,
                )
            } else {
                null
            }
            val weights = (uiState.value as WeightProUiState).weights
            val statistics = (uiState.value as WeightProUiState).statistics
            val configuration = (viewModel as WeightProViewModel).settingsRepository.regionalSettings()
            val selectedTab = tabType.value
            composer.startReplaceableGroup(-959404067)
            val remembered = composer.rememberedValue()
            // The callback is remembered across recompositions, and M.H_2.h is called only while
            // the slot is empty.
            val actionTabSelected = (if (remembered === Composer.Empty) M.H_2.h(tabType, 15, composer) else remembered) as (WeightProTab) -> Unit
            composer.endReplaceableGroup()
            WeightComposables.WeightList(
                modifier, accentColor, onBackClick, onRetry, weightData, lastDate, weights, statistics,
                configuration, data, selectedTab, actionTabSelected, composer, changedFlags, 48, 0,
            )
            return
        }
        val proViewModel = viewModel as WeightProViewModel2
        val dateFormat = proViewModel.settingsRepository.regionalSettings().date
        // Today's date in the configured format
        val today = SimpleDateFormat(dateFormat, Locale.getDefault()).format(Calendar.getInstance().time)
        val configuration = proViewModel.settingsRepository.regionalSettings()
        // uiState must hold a WeightDataProUiState in this variant, or the cast throws.
        val weights = (uiState.value as WeightDataProUiState).weights
        val statistics = (uiState.value as WeightDataProUiState).statistics
        val selectedTab = tabType.value
        composer.startReplaceableGroup(-2062707143)
        val remembered = composer.rememberedValue()
        val actionTabSelected = (if (remembered === Composer.Empty) M.H_2.h(tabType, 17, composer) else remembered) as (WeightProTab) -> Unit
        composer.endReplaceableGroup()
        WeightComposables.WeightList(
            modifier, accentColor, onBackClick, onRetry, weightData, today, weights, statistics,
            configuration, data, selectedTab, actionTabSelected, composer, changedFlags, 48, 0,
        )
    }
}
