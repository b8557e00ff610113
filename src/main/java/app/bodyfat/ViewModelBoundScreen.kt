package app.bodyfat

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dashboard.viewmodel.FitSyncViewModel
import app.dashboard.viewmodel.ProfileViewModel
import app.lifecycle.HealthSyncCallback
import app.navigation.NavigationActions
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import org.koin.androidx.compose.koinViewModel

/**
 * The home's profile tab (ScreenComposables' profile screen, app.home.compose.MenuTabClickHandler kind 0)
 * with the caller's composer: the member's name from [ProfileViewModel]'s header state, then the active
 * sections of the center's profile customization (as FitSyncViewModel reads them); a tap on one hands its
 * HealthTestArguments (as ActionLambda's section branch builds them) to NavigationActions kind 10, which
 * opens the health test or the weighing history. A null modifier is Modifier, a null view model the Koin one.
 * The Google Fit section is FitSyncScreen's sync card over [FitSyncViewModel]: the tab's resume syncs
 * (HealthSyncCallback 0), a tap opens the Health Connect sync screen as ActionLambda kind 28 launches it, and its
 * confirmed result syncs again (HealthSyncCallback 1); the card shows the day's data the sync read.
 */
fun ViewModelBoundScreen(
    modifier: Modifier?,
    activity: Activity,
    context: Context?,
    viewModel: ProfileViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScreenComposables.themed(composer) {
    val profileViewModel = viewModel ?: koinViewModel<ProfileViewModel>()
    val header by profileViewModel.stateFlow.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(header.profileName, style = MaterialTheme.typography.titleMedium)
        val sections = profileViewModel.settingsRepository.customAppRepository.customApp?.profile
            ?.let { HomeCustomWrapperKt.toProfileTabCustomization(it).sections }.orEmpty()
        val openHealthTest = NavigationActions(activity, 10)
        val fitSync = koinViewModel<FitSyncViewModel>()
        val fitState by fitSync.stateFlow.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, fitSync) {
            val onResume = HealthSyncCallback(fitSync, 0)
            val observer = LifecycleEventObserver { _, event -> onResume(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val syncLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), HealthSyncCallback(fitSync, 1))
        for (section in sections) {
            val isFit = section.type == ProfileTabCustomizationType.GOOGLE_FIT
            Text(
                section.name.orEmpty(),
                Modifier.fillMaxWidth().clickable {
                    if (isFit) syncLauncher.launch(Intent(activity, SyncWithHealthConnectActivity::class.java))
                    else openHealthTest(HealthTestArguments(section.name, section.description, section.type))
                }.padding(vertical = 12.dp),
            )
            val fitData = fitState.googleSoltaNixData
            if (isFit && fitData != null && !fitData.isEmpty()) {
                listOfNotNull(fitData.steps, fitData.distanceTraveled, fitData.caloriesConsumed, fitData.activeTime, fitData.timeSleep)
                    .forEach { Text(it.toString(), Modifier.padding(start = 16.dp)) }
            }
        }
    }
}
