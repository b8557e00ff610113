/*
 * Draws a login form in Compose and hands its input to the view model. E-mail and password live in
 * remembered local state, while the error comes from the view model's state flow. The button
 * launches loadAccounts in the view model's scope with a handler built from the fragment. Typing
 * in the e-mail field replaces the state with a fresh LoginState, which clears the error shown
 * under it.
 */
package com.zalnerix.login.acciona

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.login.acciona.AccionaBackHandler
import app.login.acciona.AccionaLoginHandler
import app.signup.LoginState
import app.signup.LoginViewModel
import app.signup.loadAccounts
import com.Zaltalin.TgApp.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The partner (Acciona) login screen of [AccionaLoginFragment]: the member's e-mail and
 * password go to the partner login ([loadAccounts] of [LoginViewModel]); the accounts it returns go
 * on to the fragment's PostLoginViewModel (AccionaLoginHandler's accounts mode), which selects the
 * account and navigates. A failed login marks the e-mail field with the server's message. Painted
 * in the custom app's primary colour.
 */
@Composable
fun AccionaLoginContent(
    fragment: AccionaLoginFragment,
    viewModel: LoginViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model posts a new LoginState; its _email pair drives the error
    // marking below.
    val state by viewModel.state.collectAsState()
    // remember keeps the typed values across recompositions, but they are lost if the composition
    // is recreated.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Both colours are read on each recomposition from the fragment's settings, so the bar and the
    // button follow the custom app's branding.
    val customAppRepository = fragment.viewModel.settingsRepository.customAppRepository
    val mainColor = Color(customAppRepository.resolvePrimaryColor())
    val textColor = Color(customAppRepository.resolveButtonTextColor())

    Column(modifier = Modifier.fillMaxSize()) {
        // The back action is a handler object built from the fragment, the same pattern the login
        // button uses.
        TopAppBar(
            title = { Text(stringResource(R.string.login_tab_login)) },
            navigationIcon = {
                IconButton(onClick = AccionaBackHandler(fragment, 0)) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            backgroundColor = mainColor,
            contentColor = textColor,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            OutlinedTextField(
                value = email,
                onValueChange = {
                    email = it
                    // A new try clears the last error (DispatchFunction0 kind 27 does the same).
                    viewModel.state.value = LoginState()
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email)) },
                isError = state._email.first,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            // first tells whether the e-mail is in error; second is the server's message, and when
            // it is null the generic wrong-login string is shown instead.
            if (state._email.first) {
                Text(
                    state._email.second ?: stringResource(R.string.login_member_error_wrong),
                    color = MaterialTheme.colors.error,
                )
            }
            // Unlike the e-mail field, editing the password leaves the current error in place.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.password)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
            // Enabled only when the e-mail has a non-blank character and the password is
            // non-empty; an e-mail of only spaces keeps it disabled.
            Button(
                onClick = {
                    val login = email.trim()
                    viewModel.viewModelScope.launch {
                        // The e-mail is sent trimmed and the password as typed; running in
                        // viewModelScope, the call is not cancelled when this composable leaves
                        // the screen.
                        viewModel.loadAccounts(AccionaLoginHandler(fragment, 4), login, password)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = email.isNotBlank() && password.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(backgroundColor = mainColor, contentColor = textColor),
            ) {
                Text(stringResource(R.string.login_tab_login))
            }
        }
    }
}
