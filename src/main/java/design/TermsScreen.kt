// The terms step of the login (design.DesignSystem.termsScreen): the choices app.session2.LopdViewModel
// offers (the data protection policy, which must be accepted to go on; push notifications; the
// biometric data policy when the center asks for it), each shown only while it is still to be
// answered. Continue sends them (loadSessionAndNavigate: the LOPD acceptance and the notification
// flag) and hands the login's next step (2FA setup, induction or home) to onNavigate.
package design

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.session2.BaseCustomSettingsViewModel
import app.session2.LopdViewModel
import app.session2.TermsAndConditionEvent
import app.session2.TermsAndConditionsState
import app.session2.loadSessionAndNavigate
import com.Zaltalin.TgApp.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The screen holds no state of its own: every choice is read from the view model's state flow and
 * every toggle writes a whole new state back. The event flow drives only the error text and the
 * swap between the accept button and the spinner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TermsScreen(onBack: () -> Any?, onNavigate: (Any?) -> Any?, modifier: Modifier) {
    // Koin builds it under its base type (app.preferences.AppModuleSetup).
    val viewModel = koinViewModel<BaseCustomSettingsViewModel>() as LopdViewModel
    // Each new value of either flow recomposes the screen; the casts below expect these flows to
    // carry exactly these two types.
    val stateValue by viewModel.lopdStateFlow.collectAsState()
    val eventValue by viewModel.eventFlow.collectAsState()
    val state = stateValue as TermsAndConditionsState
    val event = eventValue as TermsAndConditionEvent
    // A changed choice replaces the state; the policy's acceptance is what enables continuing.
    val update = { notifications: Boolean, lopd: Boolean, biometric: Boolean ->
        val updated = TermsAndConditionsState(
            notifications, state.isVisibleNotifications, lopd, state.isVisibleLOPD,
            biometric, state.isVisibleBiometry, lopd,
        )
        viewModel.lopdState = updated
        viewModel.lopdStateFlow.value = updated
    }
    // The toolbar sits at the top, the scrolling text and choices in the middle and the accept
    // button at the bottom.
    Column(modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.terms_screen_title)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        // weight(1f) gives the scroll area only the height left after the toolbar and button
        // column, so the button stays pinned while the text scrolls. With padding after
        // verticalScroll, the padding scrolls along with the content.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.privacy_policy_body))
            Spacer(Modifier.height(16.dp))
            // Each row passes the current values of the other two choices, so a toggle changes
            // only its own. With notifications on and the policy off, turning the policy on calls
            // update(true, true, biometric), and the new state enables the accept button. The
            // visibility flags are copied unchanged, so no toggle hides or shows a row.
            if (state.isVisibleLOPD) {
                ChoiceRow(stringResource(R.string.terms_accept_data_protection), state.isLOPDActive) {
                    update(state.isNotificationActive, it, state.isBiometricActive)
                }
            }
            if (state.isVisibleNotifications) {
                ChoiceRow(stringResource(R.string.terms_accept_notifications), state.isNotificationActive) {
                    update(it, state.isLOPDActive, state.isBiometricActive)
                }
            }
            if (state.isVisibleBiometry) {
                ChoiceRow(stringResource(R.string.healthy_rewards_legal_biometric_message), state.isBiometricActive) {
                    update(state.isNotificationActive, state.isLOPDActive, it)
                }
            }
            // The error line appears under the choices, and the choices stay editable so the
            // member can try again.
            if (event.errorLOPD) {
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.generic_error))
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // While loading, the spinner takes the button's place, so the choices can't be sent a
            // second time.
            if (event.loading) {
                CircularProgressIndicator()
            } else {
                // The button's enabled flag comes straight from the state that update builds, so
                // it follows each toggle of the policy switch.
                Button(
                    onClick = {
                        viewModel.eventFlow.value = TermsAndConditionEvent(true, false, 2)
                        viewModel.viewModelScope.launch { viewModel.loadSessionAndNavigate { target -> onNavigate(target) } }
                    },
                    enabled = state.enableSaveButton,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.accept)) }
            }
        }
    }
}

/**
 * A stateless row: the switch shows only what checked says and moves only when the caller replaces
 * the state. onChange receives the value the switch asks to become.
 */
@Composable
private fun ChoiceRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes all the width the switch leaves, so long text wraps instead of pushing
        // the switch off the row.
        Text(text, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
