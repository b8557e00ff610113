// The body of the weighing detail screens (components.Components.weightScreen for a scale's weighing,
// appscreens.AppScreens.weightProScreen for a pro scale's): a top bar with back, the weighing's date,
// the values and gauges the screen's view model works out (WeightDetailBody: app.weight.WeightDetailViewModel,
// WeightProBody: app.weight.WeightProViewModel), and the save (each sends its weighing) and register-other
// actions.
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.api2.SettingsRepository
import app.dialog.config.ScreenRenderLambda
import app.health.ui.HealthStatus
import app.health.ui.HealthType
import app.notification2.DateLocaleUtils
import app.weight.WeightDetailViewModel
import app.weight.WeightProViewModel
import app.weight.fetchWeightResultCoroutine
import app.weight.ui.BooleanCallbackLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataProDetails
import ib.ConfigInitializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R

/**
 * A weighing's details as [WeightDetailViewModel] works them out: WeightDataMapper's rows (in the
 * center's units; values the weighing lacks are 0 and left out), then each gauge's band for the
 * member's sex and age (the band the gauge's needle falls in, in its colour).
 */
@Composable
fun WeightDetailBody(
    modifier: Modifier,
    date: String?,
    viewModel: WeightDetailViewModel,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegisterOther: () -> Unit,
    saves: Boolean,
) {
    val state by viewModel.uiState.collectAsState()
    val details = state.weightDetail?.first as List<*>?
    val gauges = state.weightDetail?.second as List<*>?
    // The save sends the weighing (ScreenRenderLambda kind 2: the view model's submit); once the backend
    // has it, onSave closes the screen.
    val saving by viewModel.chartState.collectAsState()
    LaunchedEffect(saving.resultSaveDataSuccess) { if (saving.resultSaveDataSuccess) onSave() }
    val saveButton: (@Composable () -> Unit)? = if (!saves) null else {
        { ScreenRenderLambda(Color(viewModel.settingsRepository.colors.getPrimaryColor()).value.toLong(), Color.White.value.toLong(), viewModel)(currentComposer, 0) }
    }
    WeighingScaffold(modifier, historyDate(date, viewModel.settingsRepository), onBack, onSave, onRegisterOther, saveButton) {
        if (saving.resultSaveDataError) Text(stringResource(R.string.generic_error), color = Color.Red)
        DetailsAndGauges(details, gauges)
    }
}

/**
 * A pro scale's weighing as [WeightProViewModel] analyses it (on resume, ScreenActionHandler kind 18):
 * the same rows and gauges' bands as [WeightDetailBody]. The save sends the weighing (the view model's
 * fetchWeightResultCoroutine, as WeightProTask runs it) and, once the backend has it, [onSave] closes the
 * screen; a refusal shows the generic error (BooleanCallbackLambda's dialog flag).
 */
@Composable
fun WeightProBody(
    modifier: Modifier,
    date: String?,
    viewModel: WeightProViewModel,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegisterOther: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val saveFailed = remember { mutableStateOf(false) }
    val saveButton: @Composable () -> Unit = {
        Button(onClick = {
            saveFailed.value = false
            viewModel.viewModelScope.launch { viewModel.fetchWeightResultCoroutine(BooleanCallbackLambda(onSave, saveFailed, 0)) }
        }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
    }
    WeighingScaffold(modifier, historyDate(date, viewModel.settingsRepository), onBack, onSave, onRegisterOther, saveButton) {
        if (saveFailed.value) Text(stringResource(R.string.generic_error), color = Color.Red)
        DetailsAndGauges(state.healthData, state.healthStatus)
    }
}

/**
 * A weighing's date (the scale's and the backend's UTC "yyyy-MM-dd'T'HH:mm:ss'Z'") as the weight history shows its
 * row (WeightHistoryViewModel.formatDate and formatTime): day/month/year and hour in the member's time zone.
 */
private fun historyDate(date: String?, settingsRepository: SettingsRepository): String? =
    if (date.isNullOrBlank()) date
    else DateLocaleUtils.formatDate(DateLocaleUtils.parseUtcDate(date), "dd/MM/yyyy HH:mm", settingsRepository.getTimeZone().timeZoneByIana)

/** WeightDataMapper's rows (values the weighing lacks are 0 and left out), then each gauge's band. */
@Composable
private fun DetailsAndGauges(details: List<*>?, gauges: List<*>?) {
    // A scale's rows are WeightDataDetails, a pro scale's WeightDataProDetails, of the same fields.
    for (row in details.orEmpty()) {
        val (type, value, symbol) = when (row) {
            is WeightDataDetails -> Triple(row.type, row.value, row.symbol)
            is WeightDataProDetails -> Triple(row.type, row.value, row.symbol)
            else -> continue
        }
        if (value.toFloatOrNull() == 0f) continue
        ValueRow(stringResource(type.resourceText), if (symbol.isNullOrEmpty()) value else "$value $symbol")
    }
    for (gauge in gauges.orEmpty().filterIsInstance<HealthStatus>()) {
        if (gauge.labelValue == 0f) continue
        val band = gauge.ranges.filterIsInstance<ConfigInitializer>().firstOrNull { gauge.value <= (it.range.endInclusive as Number).toFloat() } ?: continue
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(gaugeTitles.getValue(gauge.type)))
            Text(stringResource(band.label), color = colorResource(band.color), fontWeight = FontWeight.Bold)
        }
        HorizontalDivider()
    }
}

/** The title of each gauge, as the rows name the same measure. */
private val gaugeTitles = mapOf(
    HealthType.IMC to R.string.bmi,
    HealthType.BODY_FAT to R.string.body_fat,
    HealthType.MUSCLE_MASS to R.string.muscle_mass,
    HealthType.VISCERAL_FAT to R.string.visceral_fat,
    HealthType.WATER to R.string.water,
)

@Composable
private fun ValueRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value, fontWeight = FontWeight.Bold)
    }
    HorizontalDivider()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WeighingScaffold(
    modifier: Modifier,
    date: String?,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegisterOther: () -> Unit,
    saveButton: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.weight)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (!date.isNullOrBlank()) {
                Text("${stringResource(R.string.date)}: $date")
                Spacer(Modifier.height(12.dp))
            }
            content()
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (saveButton != null) saveButton() else Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
            TextButton(onClick = onRegisterOther, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.weight_register_manually))
            }
        }
    }
}
