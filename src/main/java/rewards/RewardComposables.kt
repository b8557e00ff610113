/*
 * Draws the rewards home and the reward redeem screen in Material 3 for callers that hold a
 * Composer by hand. Each public entry wraps its composable content in a lambda, and show runs that
 * lambda with the caller's composer; the changed and defaults arguments go unused. The home takes
 * its state from Koin's RewardsHomeViewModel and turns taps into route strings handed to navigate.
 * The detail screen hands redemption to RewardsLoginViewModel through redeemReward and tracks its
 * progress in a remembered step number.
 */
package rewards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation4.RewardsDestinations
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsHomeViewModel
import rewards2.RewardsLoginViewModel
import rewards2.redeemReward

/**
 * The rewards screens of RewardNavGraph that NavRouteContent shows (kind 6, the rewards home; kind
 * 9, a reward's detail), called with the caller's composer. A null modifier is Modifier.
 */
object RewardComposables {

    /**
     * The rewards home: the member's points, the rewards already redeemed (a tap opens the requested
     * reward's detail), and the ways on: the rewards to redeem, the history and, when the member has
     * an ambassador link, the referrals. [onInfo] opens the rewards tutorial. [navigate] receives the
     * route to open (a filled RewardsDestinations route). The home loads each time it shows.
     */
    @JvmStatic
    fun CallbackScreen(onInfo: Function0<Unit>, navigate: Any, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { RewardsHome(onInfo, navigate, modifier ?: Modifier) }

    /**
     * A reward to redeem: its title, description and price in points beside the member's
     * [currentPoints], and its redeem button; [onBack] goes back to the rewards list.
     */
    @JvmStatic
    fun RewardRedeemScreen(currentPoints: Int, product: RewardRedeemProduct?, modifier: Modifier?, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { RewardDetail(currentPoints, product, modifier ?: Modifier, onBack) }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RewardsHome(onInfo: () -> Unit, navigate: Any, modifier: Modifier) {
        // Koin's view model for the current ViewModelStoreOwner, so the rewards state it holds
        // outlasts recompositions of this screen.
        val viewModel: RewardsHomeViewModel = getViewModel()
        // Each new value of uiStateFlow recomposes the screen; before the first load ends it draws
        // whatever state the flow starts with.
        val state by viewModel.uiStateFlow.collectAsState()
        // Keyed on the view model, the reload runs once each time the home enters composition, not
        // on every recomposition.
        LaunchedEffect(viewModel) { viewModel.showLoadingRewards() }
        // The cast happens at each tap, not at composition: navigate must be a function of one
        // argument, or the tap throws ClassCastException; its result is dropped.
        val open = { route: String -> (navigate as (Any?) -> Any?).invoke(route) }
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.rewards)) },
                    actions = {
                        IconButton(onClick = onInfo) { Icon(Icons.Filled.Info, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The spinner is added above the content rather than replacing it, so the points
                // and rows of the current state stay visible while loading.
                if (state.isLoading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }
                Text(stringResource(R.string.points_amount, state.points), style = MaterialTheme.typography.headlineMedium)
                // The route goes out as declared, with no arguments filled in.
                Button(onClick = { open(RewardsDestinations.showRewardsRoute.route) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.redeem_product_title))
                }
                // With both buttons present each takes half the row through weight 1; without the
                // referrals button the history button fills the row.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { open(RewardsDestinations.historyRewardsRoute.route) }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.rewards_history))
                    }
                    // An empty ambassador link hides referrals; otherwise the link travels to that
                    // screen wrapped in a BasicValue as the route's argument.
                    if (state.urlAmbassador.isNotEmpty()) {
                        OutlinedButton(
                            onClick = { open(RewardsDestinations.referralsRoute.fillArguments(BasicValue(state.urlAmbassador))) },
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(stringResource(R.string.rewards_referrals))
                        }
                    }
                }
                Text(stringResource(R.string.rewards_section_title), style = MaterialTheme.typography.titleMedium)
                // The list sits in a Column that fills the screen, so it gets the height left
                // below the buttons and scrolls within it.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each redeemed reward becomes a card whose tap fills the requested-detail
                    // route with that RedeemViewData itself.
                    items(state.redeem) { redeem ->
                        RedeemedRow(redeem) { open(RewardsDestinations.showRewardRequestedDetailRoute.fillArguments(redeem)) }
                    }
                }
            }
        }
    }

    /**
     * One redeemed reward: its name, the date through the redeemed_on format and its points as
     * text; the whole card is the tap target.
     */
    @Composable
    private fun RedeemedRow(redeem: RedeemViewData, onClick: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(redeem.name, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.redeemed_on, redeem.date), style = MaterialTheme.typography.bodySmall)
                Text(stringResource(R.string.points_amount, redeem.points.toString()), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * With a null product the title falls back to the generic redeem title, and the description,
     * price and redeem button are left out, leaving the member's points alone.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RewardDetail(currentPoints: Int, product: RewardRedeemProduct?, modifier: Modifier, onBack: () -> Unit) {
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(product?.title ?: stringResource(R.string.redeem_product_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (product != null) {
                    Text(product.description, style = MaterialTheme.typography.bodyMedium)
                    Text(stringResource(R.string.points_amount, product.points.toString()), style = MaterialTheme.typography.titleMedium)
                }
                // The member's own balance, shown with or without a product so the price can be
                // compared with it.
                Text(stringResource(R.string.points_amount, currentPoints.toString()), style = MaterialTheme.typography.bodySmall)
                if (product != null) {
                    RedeemAction(product, onBack)
                }
            }
        }
    }

    /**
     * Redeeming [product]: the button asks first (the points go and it cannot be undone); once
     * confirmed, RewardsLoginViewModel sends the request, and the answer shows as the success
     * (whose accept goes back, [onDone]) or the error dialog.
     */
    @Composable
    private fun RedeemAction(product: RewardRedeemProduct, onDone: () -> Unit) {
        // A Koin view model separate from the home's, used here only to send the redemption.
        val viewModel: RewardsLoginViewModel = getViewModel()
        // 0 nothing shown, 1 the warning, 2 sending, 3 redeemed, 4 refused.
        var step by remember { mutableIntStateOf(0) }
        // Enabled only in step 0, so a second tap cannot reopen the warning or send another
        // request while one is pending or its result is shown.
        Button(onClick = { step = 1 }, enabled = step == 0, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.redeem_product_title))
        }
        when (step) {
            // Confirm moves to step 2 before sending, which shows no dialog and keeps the button
            // disabled; the callback arrives on the main thread and sets 3 or 4. Cancel or dismiss
            // returns to 0.
            1 -> AlertDialog(
                onDismissRequest = { step = 0 },
                title = { Text(stringResource(R.string.redeem_warning_subtitle)) },
                text = { Text(stringResource(R.string.redeem_warning_description)) },
                confirmButton = {
                    TextButton(onClick = {
                        step = 2
                        viewModel.redeemReward(product) { redeemed -> step = if (redeemed) 3 else 4 }
                    }) { Text(stringResource(R.string.confirm)) }
                },
                dismissButton = { TextButton(onClick = { step = 0 }) { Text(stringResource(R.string.cancel)) } },
            )
            // Both accept and dismissal leave through onDone; step stays 3, so the button stays
            // disabled while the screen goes back.
            3 -> AlertDialog(
                onDismissRequest = onDone,
                title = { Text(stringResource(R.string.redeem_success_subtitle)) },
                text = { Text(stringResource(R.string.redeem_success_description)) },
                confirmButton = { TextButton(onClick = onDone) { Text(stringResource(R.string.accept)) } },
            )
            // A refused redemption shows no detail text; closing it returns to step 0 so the
            // member can try again.
            4 -> AlertDialog(
                onDismissRequest = { step = 0 },
                title = { Text(stringResource(R.string.redeem_error_subtitle)) },
                confirmButton = { TextButton(onClick = { step = 0 }) { Text(stringResource(R.string.accept)) } },
            )
        }
    }

    /**
     * Runs the composable lambda in its compiled form, a function of a Composer and a changed-flag
     * Int, so the caller's composer drives it; 1 is passed as that flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
