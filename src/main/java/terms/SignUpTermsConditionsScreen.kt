// The sign-up's terms step (SignUpTermsConditionsFragment, through
// app.login.access.SignUpTermsConditionsScreenContent): the center's data protection policy, which
// must be accepted to go on, and the center's news and promotions, which may be declined. Continue
// hands both answers to onAccept, which goes on with the registration data (promotions chosen or
// not) or, with the policy not accepted, asks again.
package terms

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
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpTermsConditionsScreen(
    registerData: RegisterData,
    centerToken: CenterRegisterInfo,
    onAccept: (isAcceptedTerms: Boolean, isAcceptedTermsPromotions: Boolean) -> Unit,
) {
    // Coming back to this step shows the answers the registration data already holds.
    var acceptedTerms by rememberSaveable { mutableStateOf(registerData.terms?.isAcceptedLOPD ?: false) }
    var acceptedPromotions by rememberSaveable { mutableStateOf(registerData.preference?.wantPreference ?: false) }
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(stringResource(R.string.terms_screen_title)) })
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(centerToken.name)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.privacy_policy_body))
            // The center's own policy is a web page; it opens in the browser.
            if (centerToken.publicLOPDUrl.isNotBlank()) {
                TextButton(onClick = { uriHandler.openUri(centerToken.publicLOPDUrl) }) {
                    Text(stringResource(R.string.terms_screen_title))
                }
            }
            Spacer(Modifier.height(16.dp))
            ChoiceRow(stringResource(R.string.terms_accept_data_protection), acceptedTerms) { acceptedTerms = it }
            ChoiceRow(stringResource(R.string.accept_terms_and_promotions_text), acceptedPromotions) { acceptedPromotions = it }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Button(
                onClick = { onAccept(acceptedTerms, acceptedPromotions) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.sign_up_label)) }
        }
    }
}

@Composable
private fun ChoiceRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
