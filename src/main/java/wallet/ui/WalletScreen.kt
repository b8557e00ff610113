package wallet.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.coroutines.runs.CustomAppHelper
import app.notification2.BindingAdapters
import app.rewards2.WalletViewModel
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The wallet of WalletComposeActivity: the member's credits and subscription plans
 * (WalletViewModel, loaded from the wallet API), drawn as the account card in the center's
 * colours. [tutorialDone] is whether the rewards tutorial is finished or not active. Called with
 * the caller's composer (BindingAdapters.WalletScreen).
 */
fun WalletScreen(navController: NavHostController, context: Context, tutorialDone: Boolean, composer: Composer, changed: Int) {
    // The Koin of the activity's application (Compose's default one is fixed at its first use).
    val content: @Composable () -> Unit = { KoinAndroidContext { Wallet() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun Wallet() {
    val viewModel = koinViewModel<WalletViewModel>()
    val customApp = koinInject<CustomAppHelper>()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        BindingAdapters.AccountItem(
            Modifier.fillMaxWidth(),
            state,
            Color(customApp.resolvePrimaryColor()).value.toLong(),
            Color(customApp.resolveButtonTextColor()).value.toLong(),
            {},
            currentComposer,
            0,
        )
    }
}
