/*
 * Shows a two-factor setup screen driven by the view model's uiState. While it loads, the screen
 * shows a spinner. On a load error it shows a message and a retry button that calls loadSecret.
 * Otherwise it shows the manual code, a digits-only field and a validate button. The typed code
 * lives only in this composable's remembered state, and the view model sees it only when the
 * button calls validateCode; the view model's codeError flag then marks the field and adds the red
 * error text. The fragment overload only resolves the view model and delegates.
 */
package com.zalnerix.login.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zalnerix.login.R
import twofactor.Access2faViewModel

/**
 * The two-factor setup screen of [fragment]: the secret to add to an authenticator app (the
 * otpauth link a QR reader takes, and the code to type by hand), the field for the six digits the
 * app then shows, and the button that sends them.
 */
@Composable
fun ConfigVerifyAccess2faContent(fragment: ConfigVerifyAccess2faFragment) = ConfigVerifyAccess2faContent(fragment.verifyViewModel())

/** The same screen over [viewModel] (also the settings' set-up, screens.showActionScreen). */
@Composable
fun ConfigVerifyAccess2faContent(viewModel: Access2faViewModel) {
    // collectAsState recomposes the screen on each uiState emission, so the branches below always
    // follow the latest flags.
    val state by viewModel.uiState.collectAsState()
    // remember keeps the typed code across recompositions; it starts empty, which keeps the
    // validate button disabled.
    var code by remember { mutableStateOf("") }
    // When the theme resolves no primary colour (null), the screen falls back to a fixed blue.
    val primary = viewModel.theme.resolvePrimaryColor()?.let { Color(it) } ?: Color(0xFF1565C0)

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.title_config_2fa))
        // loading is checked before loadError, so a state with both set shows only the spinner.
        when {
            state.loading -> CircularProgressIndicator(color = primary)
            state.loadError -> {
                Text(stringResource(R.string.description_svn_login_2fa_error))
                // Retry only asks the view model to load again; the new state it emits decides
                // which branch shows next.
                Button(onClick = { viewModel.loadSecret() }, colors = ButtonDefaults.buttonColors(containerColor = primary)) {
                    Text(stringResource(R.string.retry_config_2fa))
                }
            }
            else -> {
                Text(stringResource(R.string.instructions_config_2fa))
                // A null manualCode shows as an empty line.
                Text(state.manualCode.orEmpty())
                // Non-digits are dropped and only the first six digits are kept: typing or pasting
                // "12 34-5678" leaves "123456".
                OutlinedTextField(
                    value = code,
                    onValueChange = { typed -> code = typed.filter { it.isDigit() }.take(6) },
                    label = { Text(stringResource(R.string.code_config_2fa)) },
                    isError = state.codeError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Typing does not clear this message; only a new state from the view model with
                // codeError unset hides it.
                if (state.codeError) {
                    Text(stringResource(R.string.description_login_svn_2fa_error_code), color = Color(0xFFC62828))
                }
                // Enabled only at exactly six digits, so this button never passes a shorter code
                // to validateCode.
                Button(
                    onClick = { viewModel.validateCode(code) },
                    enabled = code.length == 6,
                    colors = ButtonDefaults.buttonColors(containerColor = primary),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.validate_config_2fa))
                }
            }
        }
    }
}
