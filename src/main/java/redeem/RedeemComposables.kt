package redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

/**
 * The requested-reward screens that NavRouteContent shows (kind 13, the detail of a reward the
 * member already redeemed, opened from the rewards home or by RewardsRequestedActivity through
 * RewardRequestedNavGraph), called with the caller's composer. A null modifier is Modifier.
 */
object RedeemComposables {

    /**
     * A redeemed reward: its name, the points it cost, the date it was redeemed on, its description
     * and the note to show the screen at the center. [onBack] leaves the screen (the requested
     * graph's first destination closes the activity). A null [redeemViewData] (route without the
     * argument) shows the bar alone.
     */
    @JvmStatic
    fun RedeemScreen(redeemViewData: RedeemViewData?, modifier: Modifier?, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { RedeemedDetail(redeemViewData, modifier ?: Modifier, onBack) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RedeemedDetail(redeem: RedeemViewData?, modifier: Modifier, onBack: () -> Unit) {
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(redeem?.name ?: stringResource(R.string.redeem_success_subtitle)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(
                Modifier.padding(padding).padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (redeem != null) {
                    Text(stringResource(R.string.redeem_success_subtitle), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.points_amount, redeem.points.toString()), style = MaterialTheme.typography.headlineMedium)
                    Text(stringResource(R.string.redeemed_on, redeem.date), style = MaterialTheme.typography.bodySmall)
                    HorizontalDivider()
                    Text(redeem.description, style = MaterialTheme.typography.bodyMedium)
                    Text(stringResource(R.string.redeem_success_description), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
