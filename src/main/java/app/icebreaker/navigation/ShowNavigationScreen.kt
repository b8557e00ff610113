/*
 * Three screens share one NavHostController. The introduction either moves on to the profile form
 * or sends the icebreaker through ConfigLaterViewModel and closes the flow once that succeeds. The
 * form collects IcebreakerSetupViewModel's ui state and event stream, and launches the save. A
 * successful save replaces the introduction and the form with the success screen, whose button
 * leaves through the same onBack as the introduction. Each screen reacts only to its view model's
 * state flows, so loading, error and success come back as new state values rather than callbacks.
 */
package app.icebreaker.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.ConfigLaterEvent
import app.icebreaker2.BaseSettingsViewModel
import app.icebreaker2.ConfigLaterViewModel
import app.icebreaker2.IcebreakerProfileEvents
import app.icebreaker2.IcebreakerProfileState
import settings.IcebreakerProfileFields
import app.icebreaker2.IcebreakerSetupViewModel
import app.icebreaker2.RefreshStateCoroutine
import app.icebreaker2.SaveProfileImageCoroutine
import app.navigation2.IcebreakerNavRoutes
import com.Zaltalin.TgApp.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The icebreaker set-up flow of InitIcebreakerActivity (IcebreakerNavRoutes): the introduction
 * (configure the public profile now, or later: the icebreaker is sent as it stands), the profile
 * form over IcebreakerSetupViewModel, and the success screen. [onBack] leaves the flow.
 */
@Composable
fun ShowNavigationScreen(navController: NavHostController, onBack: () -> Unit) {
    NavHost(navController, startDestination = IcebreakerNavRoutes.initIcebreakerNav.route) {
        composable(IcebreakerNavRoutes.initIcebreakerNav.route) {
            InitIcebreaker(
                onConfigure = { navController.navigate(IcebreakerNavRoutes.initConfigIcebreakerNav.route) },
                onBack = onBack,
            )
        }
        // The form gets its onSaved callback here rather than the navController, so the screen
        // only reports success and this graph decides where it leads.
        composable(IcebreakerNavRoutes.initConfigIcebreakerNav.route) {
            InitConfigIcebreaker(onSaved = {
                navController.navigate(IcebreakerNavRoutes.initSuccessConfigIcebreaker.route) {
                    // Popping up to the introduction inclusively removes both the introduction and
                    // the form, so the success screen is left alone on the back stack and back
                    // cannot reopen a form that is already saved.
                    popUpTo(IcebreakerNavRoutes.initIcebreakerNav.route) { inclusive = true }
                }
            })
        }
        composable(IcebreakerNavRoutes.initSuccessConfigIcebreaker.route) {
            InitSuccessConfigIcebreaker(onBack)
        }
    }
}

@Composable
private fun InitIcebreaker(onConfigure: () -> Unit, onBack: () -> Unit) {
    // config.AppModule gives it as BaseSettingsViewModel.
    val viewModel = koinViewModel<BaseSettingsViewModel>() as ConfigLaterViewModel
    val state by viewModel.state.collectAsState()
    // "Later" sends the icebreaker as it stands; once it is sent the flow closes.
    LaunchedEffect(state.configLaterSuccess) {
        // The effect is keyed on the flag, so it runs again each time the flag changes, and onBack
        // fires only on the change to true.
        if (state.configLaterSuccess) onBack()
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.icebreaker_init_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.icebreaker_init_text), textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // While the request runs, both buttons give way to the indicator, so "later" cannot start
        // a second request.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onConfigure, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.icebreaker_init_configure))
            }
            // The state is replaced with a loading event before the coroutine is launched, so the
            // next frame already hides the buttons.
            TextButton(
                onClick = {
                    viewModel.state.value = ConfigLaterEvent(loading = true)
                    viewModel.viewModelScope.launch(block = RefreshStateCoroutine(viewModel))
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.icebreaker_init_later)) }
        }
        if (state.configLaterError) {
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.icebreaker_init_error), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun InitConfigIcebreaker(onSaved: () -> Unit) {
    // config.AppModule gives it as BaseIcebreakerViewModel (true: the set-up's, its configuration loaded as it is built).
    val viewModel = koinViewModel<BaseIcebreakerViewModel> { parametersOf(true) } as IcebreakerSetupViewModel
    val uiState by viewModel.uiState.collectAsState()
    val eventsValue by viewModel.events.collectAsState()
    // The collected values are cast to the flow's types. A null event means nothing has been
    // emitted yet, and every read below goes through ?. so that null counts as false.
    val state = uiState as IcebreakerProfileState
    val events = eventsValue as IcebreakerProfileEvents?
    LaunchedEffect(events?.success) {
        if (events?.success == true) onSaved()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.settings_menu_public_profile), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        IcebreakerProfileFields(viewModel, state)
        // The error is a pair: the first value is the flag and the second is the message. A
        // missing or non-String message falls back to the generic error text.
        if (events?.error?.first == true) {
            Text(events.error.second as? String ?: stringResource(R.string.icebreaker_init_error), color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(24.dp))
        // The indicator replaces the save button while loading is true, so a save cannot be
        // pressed twice.
        if (events?.loading == true) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            // Save stays disabled unless activeSaveChanges is true, which also covers the null
            // event before the first emission. The event is emitted before the save coroutine is
            // launched.
            Button(
                onClick = {
                    BaseIcebreakerViewModel.emitEventDefaults(viewModel, true, false, null, 6)
                    viewModel.viewModelScope.launch(block = SaveProfileImageCoroutine(viewModel))
                },
                enabled = events?.activeSaveChanges == true,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.save)) }
        }
    }
}

@Composable
private fun InitSuccessConfigIcebreaker(onBack: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.icebreaker_init_success), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // Accepting leaves the whole flow through onBack. Because the earlier screens were popped,
        // nothing of the flow stays behind.
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.accept)) }
    }
}
