package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.navigation.NavHostController
import app.bodyfat.ScreenComposables
import com.Zaltalin.TgApp.R
import com.zalnerix.login.fragment.ConfigVerifyAccess2faContent
import org.koin.androidx.compose.koinViewModel
import twofactor.Access2faViewModel

/**
 * The two-step verification set-up of the settings (ConfigQuabevikActivity): the secret the backend issues for an
 * authenticator app and the field for the code it shows, as at login ([ConfigVerifyAccess2faContent]); once the backend
 * links the authenticator, [doAction] gets true. [showBack] is the bar's back, taken while [clickable]; [bg] and
 * [textColor] are the custom app's colours. The set-up is one step: [navController] goes nowhere else.
 */
fun showActionScreen(
    navController: NavHostController, clickable: Boolean, bg: Color, textColor: Color, showBack: () -> Any?,
    doAction: (Any?) -> Any?, composer: Composer, helper: Int, addParams: Int,
) {
    ScreenComposables.themed(composer) {
        val viewModel: Access2faViewModel = koinViewModel()
        LaunchedEffect(viewModel) { viewModel.accessEvent.asFlow().collect { doAction(true) } }
        Column(Modifier.fillMaxSize()) {
            BackBar(bg, textColor, clickable, showBack)
            ConfigVerifyAccess2faContent(viewModel)
        }
    }
}

/**
 * The settings' two-step verification entry (SettingsAuthValidatorActivity): whether the member's login asks for an
 * authenticator's code ([totpEnabled]); its Accept hands true to [listener]. [showBack] is the bar's back; [bg] and
 * [textColor] are the custom app's colours; [navController] goes nowhere else.
 */
fun showSettingsValidatorScreen(
    navController: NavHostController, bg: Color, textColor: Color, totpEnabled: Boolean, showBack: () -> Any?,
    listener: (Any?) -> Any?, composer: Composer, helper: Int,
) {
    ScreenComposables.themed(composer) {
        Column(Modifier.fillMaxSize()) {
            BackBar(bg, textColor, true, showBack)
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(if (totpEnabled) R.string.settings_2fa_on else R.string.settings_2fa_off))
                Button(
                    onClick = { listener(true) },
                    colors = ButtonDefaults.buttonColors(containerColor = bg, contentColor = textColor),
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                ) { Text(stringResource(R.string.accept)) }
            }
        }
    }
}

@Composable
private fun BackBar(bg: Color, textColor: Color, enabled: Boolean, showBack: () -> Any?) {
    Column(Modifier.fillMaxWidth().background(bg)) {
        IconButton(onClick = { showBack() }, enabled = enabled) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = textColor)
        }
    }
}
