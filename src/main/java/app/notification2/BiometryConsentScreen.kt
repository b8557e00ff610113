/*
 * Shows the biometric consent switch and sends a new choice at once. Content wraps BiometryConsent
 * in a composable lambda and runs it with the caller's composer. BiometryConsent reads
 * BiometricLopdViewModel's state flow and draws a spinner while loading, otherwise the switch. A
 * toggle marks the state loading with the new choice before the accept action is launched in the
 * view model's scope, and that action's callback passes the view model's accepted flag to
 * onResult.
 */
package app.notification2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import app.onboarding.BiometricDataManagmentState
import app.onboarding.BiometricLopdAcceptAction
import app.onboarding.BiometricLopdViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The biometric data screen of BiometryDataManagmentActivity (BiometryScreenContent): the consent
 * to process biometric data as a switch. A new choice is sent at once (BiometricLopdAcceptAction);
 * once the server has taken it, [Content]'s onResult gets it (the activity answers RESULT_OK for a given
 * consent, RESULT_CANCELED for a withdrawn one, and closes). The back arrow runs onBack.
 */
@Suppress("UNCHECKED_CAST")
object BiometryConsentScreen {
    /** Bit 4 of [defaults]: no modifier given. */
    @JvmStatic
    fun Content(onBack: kotlin.jvm.functions.Function0<*>, onResult: kotlin.jvm.functions.Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier also falls back to Modifier, so BiometryConsent always gets one; when
        // defaults has bit 4 set (for example defaults = 4), a given modifier is dropped.
        val body: @Composable () -> Unit = {
            BiometryConsent(onBack, onResult as (Boolean) -> Any?, if (defaults and 4 != 0) Modifier else modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BiometryConsent(onBack: kotlin.jvm.functions.Function0<*>, onResult: (Boolean) -> Any?, modifier: Modifier) {
        // Koin resolves the view model for the current ViewModelStoreOwner, so a recomposition
        // reuses the same instance and its state.
        val viewModel = koinViewModel<BiometricLopdViewModel>()
        val stateValue by viewModel.state.collectAsState()
        // The collected value is cast to BiometricDataManagmentState; any other state type would
        // throw here.
        val state = stateValue as BiometricDataManagmentState
        Column(modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_menu_biometric_data)) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.healthy_rewards_legal_biometric_message), Modifier.weight(1f))
                // While loading, the spinner replaces the switch, so no second choice can be made
                // until the state leaves loading.
                if (state.loading) {
                    CircularProgressIndicator()
                } else {
                    // The order matters: the choice is stored on the view model, then the state is
                    // republished as loading with that value and the same initData, and only then
                    // is the action launched, so the spinner shows before any request runs.
                    Switch(
                        checked = state.isActivePermission,
                        onCheckedChange = { accepted ->
                            viewModel.biometricLopdAcceptedInitial = accepted
                            viewModel.state.value = BiometricDataManagmentState(true, accepted, state.initData)
                            viewModel.viewModelScope.launch {
                                // onResult receives viewModel.biometricLopdAccepted as read when
                                // the action calls back, not the local accepted value.
                                BiometricLopdAcceptAction(viewModel) { onResult(viewModel.biometricLopdAccepted) }.invoke()
                            }
                        },
                    )
                }
            }
        }
    }
}
