/*
 * Draws the two rewards screens: a list of redeemable products built from RewardsViewModel's label
 * state, and a referral's guest pass with an optional QR code and link. Each public entry point
 * wraps a private composable and runs it through show, so the screen draws inside the composition
 * already in progress. The list screen gets its view model from Koin and leaves navigation to the
 * caller through navigate. The guest pass reads only the ReferralData it is given, and it encodes
 * the QR image itself with ZXing's BarcodeEncoder.
 */
package content

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui2.HomeActionLambda
import app.navigation4.RewardsDestinations
import com.Zaltalin.TgApp.R
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import org.koin.androidx.compose.getViewModel
import rewards2.RedeemLabelLoadCoroutine
import rewards2.RewardsViewModel

/**
 * The rewards screens ContentHost opens for RewardNavGraph (NavRouteContent kind 8, the rewards to
 * redeem; kind 11, a referral's guest pass), called with the caller's composer. A null modifier is
 * Modifier.
 */
object RewardsContent {

    /**
     * The rewards the member can redeem (RewardsViewModel's labels) under the member's points; a tap
     * hands [navigate] the reward's detail route with the product and the points. [onBack] goes back.
     */
    @JvmStatic
    fun RedeemListScreen(modifier: Modifier?, onBack: Function0<Unit>, navigate: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { RedeemList(modifier ?: Modifier, onBack, navigate) }

    /**
     * A referral's guest pass: the guest's name, the state of the referral and, when the referral
     * has one, its QR code and link, which opens in the browser (HomeActionLambda 0). [onBack] goes
     * back to the referrals.
     */
    @JvmStatic
    fun GuestPassScreen(onBack: Function0<Unit>, referralData: ReferralData?, composer: Composer, changed: Int) =
        show(composer) { GuestPass(onBack, referralData) }

    /**
     * The opt-in is needed because Material 3 marks TopAppBar as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RedeemList(modifier: Modifier, onBack: () -> Unit, navigate: (Any?) -> Any?) {
        // Koin resolves the view model from the current ViewModelStoreOwner, so recompositions
        // keep the same instance.
        val viewModel: RewardsViewModel = getViewModel()
        // Every emission recomposes the screen, and the isLoading, points and labels fields below
        // all come from it.
        val state by viewModel.labelStateView.collectAsState()
        // The view model loads as it is made; the list come back to (a reward redeemed) loads again.
        var shown by rememberSaveable { mutableStateOf(false) }
        // On first entry, shown is false: it becomes true and nothing loads. After the member goes
        // to a detail and comes back, the saved true makes the restarted effect call the load. A
        // configuration change also restores true and reloads.
        LaunchedEffect(viewModel) { if (shown) RedeemLabelLoadCoroutine(viewModel).invoke(this) else shown = true }
        // The content lambda applies the Scaffold padding so the column is not drawn under the top
        // bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.redeem_product_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The spinner sits above the points and list and does not replace them, so the
                // last values stay visible while a load runs.
                if (state.isLoading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }
                // The points go into the string resource as text, e.g. 1200 becomes the argument
                // "1200".
                Text(stringResource(R.string.points_amount, state.points.toString()), style = MaterialTheme.typography.headlineMedium)
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Null labels draw as an empty list, with no empty-state message.
                    items(state.labels ?: emptyList()) { product ->
                        ProductRow(product) {
                            // The route is built from the tapped product and the points shown in
                            // this composition. Whatever navigate returns is ignored.
                            navigate(RewardsDestinations.showRewardDetailRoute.fillArguments(product, state.points))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ProductRow(product: RewardRedeemProduct, onClick: () -> Unit) {
        // The clickable modifier is on the Card itself, so the whole card is the tap target.
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(product.title, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.points_amount, product.points.toString()), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * The opt-in is again needed for TopAppBar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun GuestPass(onBack: () -> Unit, referral: ReferralData?) {
        // The title falls back to the referrals string when the referral or its name is null.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(referral?.nameReferral ?: stringResource(R.string.rewards_referrals)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(
                Modifier.padding(padding).padding(16.dp).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null referral, the body stays empty under the top bar.
                if (referral != null) {
                    // Both the state text and its colour come from the referral's typeReferrals.
                    Text(
                        stringResource(referral.typeReferrals.resourceText),
                        color = colorResource(referral.typeReferrals.colorResource),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The local copy allows the null check to smart-cast. The QR code draws only
                    // for a non-empty string.
                    val qrCode = referral.qrCode
                    if (!qrCode.isNullOrEmpty()) {
                        // Keying remember on the content encodes the bitmap once for each distinct
                        // QR string, not on every recomposition.
                        val bitmap = remember(qrCode) { qrBitmap(qrCode) }
                        // The 512-pixel bitmap is scaled to a 240dp square.
                        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.size(240.dp))
                    }
                    // The context is read here in the composable scope because the click handler
                    // needs it and cannot read composition locals.
                    val context = LocalContext.current
                    // The link is shown whenever it is non-null, whether or not a QR image was
                    // drawn.
                    referral.qrCodeLink?.let { Text(it, Modifier.clickable(onClick = HomeActionLambda(context, referral, 0)), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    /**
     * Encodes the string as a 512 by 512 pixel QR code bitmap.
     */
    private fun qrBitmap(content: String): Bitmap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 512, 512)

    /**
     * Calls the composable lambda directly with the caller's composer, so its content joins that
     * composition instead of starting a new one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
