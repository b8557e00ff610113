/*
 * Shows the recovery form and its two result dialogs, all driven by the view model's state flow.
 * The screen only reads the errorEmail, loading, showSuccess and showError flags, and it sends
 * back either a trimmed address or a dismiss. The typed address lives in remembered local state
 * rather than in the view model, so it survives recomposition but not the screen leaving
 * composition. Both colours are read from the custom app repository on each recomposition.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login2.RecoverDataAccessState
import app.login2.RecoverDataAccessViewModel
import app.login2.RecoverDataAccessViewModelBase
import com.Zaltalin.TgApp.R
import org.koin.androidx.compose.koinViewModel

/**
 * Recover access: the member types the e-mail of the account and asks for the recovery
 * e-mail ([RecoverDataAccessViewModelBase.submitEmail]). A malformed address is marked on the
 * field; the sent e-mail or the failed request show in a dialog, which [onBack] or a new try
 * follows. Painted in the custom app's primary colour.
 */
@Composable
fun RecoverDataAccessScreen(
    onBack: () -> Unit,
    viewModel: RecoverDataAccessViewModelBase = koinViewModel(),
) {
    // The parameter is typed as the base class, but the flow and the state are read through casts
    // to RecoverDataAccessViewModel and RecoverDataAccessState, so a view model of another class
    // throws ClassCastException here.
    val stateFlow = (viewModel as RecoverDataAccessViewModel).stateFlow
    val state by stateFlow.collectAsState()
    val uiState = state as RecoverDataAccessState
    // The address starts empty each time the screen enters composition, and the send button stays
    // disabled until it holds a non-blank character.
    var email by remember { mutableStateOf("") }
    // The repository returns each colour as a packed ARGB int for Color(Int); these same two
    // colours paint the top bar, the spinner and the button.
    val mainColor = Color(viewModel.customAppRepository.resolvePrimaryColor())
    val textColor = Color(viewModel.customAppRepository.resolveButtonTextColor())

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.recover_data_access_title)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            backgroundColor = mainColor,
            contentColor = textColor,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.recover_data_access_description))
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email)) },
                isError = uiState.errorEmail,
                singleLine = true,
            )
            // The error text and the field's error outline both follow errorEmail, so they appear
            // and clear together.
            if (uiState.errorEmail) {
                Text(stringResource(R.string.recover_data_access_email_error), color = MaterialTheme.colors.error)
            }
            // While a request is loading, the spinner replaces the button, so no second submit can
            // start until the flag drops.
            if (uiState.loading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = mainColor)
                }
            } else {
                Button(
                    onClick = { viewModel.submitEmail(email.trim()) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = email.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = mainColor, contentColor = textColor),
                ) {
                    Text(stringResource(R.string.chat_tags_send))
                }
            }
        }
    }

    // Accepting calls dismiss on the view model first and then onBack, whereas tapping outside the
    // dialog calls only dismiss and stays on the screen.
    if (uiState.showSuccess) {
        AlertDialog(
            onDismissRequest = { viewModel.dismiss() },
            title = { Text(stringResource(R.string.recover_data_access_title)) },
            text = { Text(stringResource(R.string.recover_data_access_sent)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.dismiss()
                    onBack()
                }) { Text(stringResource(R.string.accept)) }
            },
        )
    }
    // The failure dialog's only button calls dismiss, so the screen stays open with the typed
    // address kept for a new try.
    if (uiState.showError) {
        AlertDialog(
            onDismissRequest = { viewModel.dismiss() },
            title = { Text(stringResource(R.string.recover_data_access_title)) },
            text = { Text(stringResource(R.string.recover_data_access_failed)) },
            confirmButton = {
                TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(R.string.accept)) }
            },
        )
    }
}
