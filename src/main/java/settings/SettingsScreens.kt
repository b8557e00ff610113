// Settings screens app.compose.screens.ScreenContent draws with the composer it holds:
// - icebreakerScreen (ConfigSettingsIcebreakerActivity, kind 3): the member's public profile for the
//   icebreaker (public name, Instagram, TikTok, whether the profile shows), over IcebreakerProfileViewModel,
//   which loads the stored profile when it is built; saving sends the edited profile
//   (SaveIcebreakerCoroutine) once the view model's events allow it;
// - biometryDataScreen (BiometryDataManagementFragment, kind 10): the consent to process biometric data,
//   a switch that sends the new choice at once (BiometricLopdAcceptAction; a failed call puts the switch back).
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
//region needs app/icebreaker2/BaseIcebreakerViewModel.java app/icebreaker2/IcebreakerProfileEvents.java app/icebreaker2/IcebreakerProfileState.java app/icebreaker2/IcebreakerProfileViewModel.java app/icebreaker2/SaveProfileImageCoroutine.kt
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.IcebreakerProfileEvents
import app.icebreaker2.IcebreakerProfileState
import app.icebreaker2.IcebreakerProfileViewModel
import app.icebreaker2.SaveProfileImageCoroutine
//endregion
import app.onboarding.BiometricDataManagmentState
import app.onboarding.BiometricLopdAcceptAction
import app.onboarding.BiometricLopdViewModel
import com.Zaltalin.TgApp.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Each entry point takes the caller's Composer and change flags and builds its screen as a
 * composable lambda, which it calls directly with that composer, so the screen is composed as part
 * of the caller's composition rather than in one of its own.
 */
object SettingsScreens {

    //region needs app/icebreaker2/BaseIcebreakerViewModel.java app/icebreaker2/IcebreakerProfileEvents.java app/icebreaker2/IcebreakerProfileState.java app/icebreaker2/IcebreakerProfileViewModel.java app/icebreaker2/SaveIcebreakerCoroutine.kt
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun icebreakerScreen(navController: NavHostController, onBack: () -> Any?, composer: Composer, changed: Int) {
        // The lambda is cast to its runtime shape, a function of the composer and the change
        // flags, and called with 1 rather than the caller's changed value.
        val body: @Composable () -> Unit = { IcebreakerProfile(onBack) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
    //endregion

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun biometryDataScreen(onBack: () -> Any?, modifier: Modifier?, viewModel: BiometricLopdViewModel?, composer: Composer, changed: Int, default: Int) {
        // The defaults mask picks what the caller left out. Bit 2 set gives the plain Modifier,
        // and bit 4 set gives a null view model, which BiometryData then resolves itself. With
        // default 6 both bits are set, so a call that passes only onBack gets Modifier and a Koin
        // view model. A null modifier without bit 2 also falls back to Modifier.
        val body: @Composable () -> Unit = {
            BiometryData(onBack, if (default and 2 != 0) Modifier else modifier ?: Modifier, if (default and 4 != 0) null else viewModel)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * TopAppBar is an experimental Material 3 API, hence the opt-in. Both screens use this bar, and
 * whatever onBack returns is dropped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsTopBar(title: String, onBack: () -> Any?) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

//region needs app/icebreaker2/BaseIcebreakerViewModel.java app/icebreaker2/IcebreakerProfileEvents.java app/icebreaker2/IcebreakerProfileState.java app/icebreaker2/IcebreakerProfileViewModel.java app/icebreaker2/SaveProfileImageCoroutine.kt
@Composable
private fun IcebreakerProfile(onBack: () -> Any?) {
    // config.AppModule gives the profile editor as BaseIcebreakerViewModel, false choosing it over the set-up's.
    val viewModel = koinViewModel<BaseIcebreakerViewModel> { parametersOf(false) } as IcebreakerProfileViewModel
    // Both flows are collected as Compose state, so any new ui state or events value recomposes
    // the screen. The casts below require the view model to expose IcebreakerProfileState and
    // IcebreakerProfileEvents through these flows.
    val state by viewModel.uiState.collectAsState()
    val eventsValue by viewModel.events.collectAsState()
    val uiState = state as IcebreakerProfileState
    val events = eventsValue as IcebreakerProfileEvents?
    Column(Modifier.fillMaxSize()) {
        SettingsTopBar(stringResource(R.string.settings_menu_public_profile), onBack)
        // Events may be null until the view model emits one. In that case there is no spinner, no
        // error line and the save button stays disabled, because each check compares against true.
        if (events?.loading == true) {
            CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        }
        Column(Modifier.padding(16.dp)) {
            // This is the field composable the set-up also uses, so typing here writes straight
            // into the view model's ui state, which flows back through uiState above.
            IcebreakerProfileFields(viewModel, uiState)
            // error is a pair. Its first value decides whether the line shows. Its second is shown
            // only when it is a String; otherwise the generic init error text appears.
            if (events?.error?.first == true) {
                Text(events.error.second as? String ?: stringResource(R.string.icebreaker_init_error), color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(24.dp))
            // Save is enabled only while the events report changes to save and no load is running.
            // The click emits events through the defaults helper and then launches the save in the
            // view model's scope, so the coroutine is not tied to this composition.
            Button(
                onClick = {
                    BaseIcebreakerViewModel.emitEventDefaults(viewModel, true, false, null, 6)
                    // The first commit's save step: it ends the loading with success or the error it reports.
                    viewModel.viewModelScope.launch(block = SaveProfileImageCoroutine(viewModel))
                },
                enabled = events?.activeSaveChanges == true && events.loading.not(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.save)) }
        }
    }
}
//endregion

@Composable
private fun BiometryData(onBack: () -> Any?, modifier: Modifier, given: BiometricLopdViewModel?) {
    // A view model passed in by the caller wins; otherwise Koin supplies the one scoped to the
    // current ViewModelStoreOwner.
    val viewModel = given ?: koinViewModel<BiometricLopdViewModel>()
    val stateValue by viewModel.state.collectAsState()
    // The state flow is settable, since the switch handler below writes to it directly; reading it
    // here keeps the switch and spinner in step with those writes.
    val state = stateValue as BiometricDataManagmentState
    Column(modifier.fillMaxSize()) {
        SettingsTopBar(stringResource(R.string.settings_menu_biometric_data), onBack)
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.healthy_rewards_legal_biometric_message), Modifier.weight(1f))
            // While the state reports loading, the spinner takes the switch's place, so the choice
            // cannot be changed again until loading is cleared.
            if (state.loading) {
                CircularProgressIndicator()
            } else {
                // On a change, the choice is first stored in biometricLopdAcceptedInitial. The
                // state is then replaced with one built from true, the new choice and the previous
                // initData. Only after that is the accept call launched in the view model's scope.
                Switch(
                    checked = state.isActivePermission,
                    onCheckedChange = { accepted ->
                        viewModel.biometricLopdAcceptedInitial = accepted
                        viewModel.state.value = BiometricDataManagmentState(true, accepted, state.initData)
                        viewModel.viewModelScope.launch { BiometricLopdAcceptAction(viewModel) {}.invoke() }
                    },
                )
            }
        }
    }
}

//region needs app/icebreaker2/BaseIcebreakerViewModel.java app/icebreaker2/IcebreakerProfileEvents.java app/icebreaker2/IcebreakerProfileState.java app/icebreaker2/IcebreakerProfileViewModel.java app/icebreaker2/SaveIcebreakerCoroutine.kt
/** The icebreaker profile's fields (name, Instagram, TikTok, public profile switch), each written to [viewModel]'s state: the settings profile screen and the icebreaker set-up share them. */
@Composable
fun IcebreakerProfileFields(viewModel: BaseIcebreakerViewModel, uiState: IcebreakerProfileState) {
    // Each field writes through updateStateDefaults with only its own value set, plus a Kotlin
    // defaults mask whose set bits leave the other three at their defaults. For example, 14 is
    // 0b1110, so only bit 0 is clear and only the nickname is taken.
    OutlinedTextField(
        value = uiState.nickname,
        onValueChange = { BaseIcebreakerViewModel.updateStateDefaults(viewModel, it, null, null, null, 14) },
        label = { Text(stringResource(R.string.icebreaker_name)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(8.dp))
    // Mask 13 is 0b1101, so bit 1 is clear and only the second value, the Instagram handle, is
    // passed on.
    OutlinedTextField(
        value = uiState.instagram,
        onValueChange = { BaseIcebreakerViewModel.updateStateDefaults(viewModel, null, it, null, null, 13) },
        label = { Text(stringResource(R.string.instagram)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(8.dp))
    // Mask 11 is 0b1011, leaving bit 2 clear for the TikTok handle.
    OutlinedTextField(
        value = uiState.tiktok,
        onValueChange = { BaseIcebreakerViewModel.updateStateDefaults(viewModel, null, null, it, null, 11) },
        label = { Text(stringResource(R.string.icebreaker_tiktok)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.height(8.dp))
    // The switch row reuses the public profile title string as its label.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.settings_menu_public_profile))
        // Mask 7 is 0b0111, so only the fourth value, whether the profile shows, is taken from the
        // switch.
        Switch(
            checked = uiState.showMyPublicProfile,
            onCheckedChange = { BaseIcebreakerViewModel.updateStateDefaults(viewModel, null, null, null, it, 7) },
        )
    }
}
//endregion
