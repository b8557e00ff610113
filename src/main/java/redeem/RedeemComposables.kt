package redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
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
 * The redeemed-reward screens of the rewards graph that NavRouteContent shows, called with the
 * caller's composer. A null modifier is Modifier.
 */
object RedeemComposables {

    /**
     * A reward the member already asked for (kind 13, showRewardRequestedDetailRoute): its name,
     * the date it was asked for, its price in points and its description; [onBack] goes back.
     */
    @JvmStatic
    fun RedeemScreen(redeemViewData: RedeemViewData?, modifier: Modifier?, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { RequestedReward(redeemViewData, modifier ?: Modifier, onBack) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RequestedReward(redeem: RedeemViewData?, modifier: Modifier, onBack: () -> Unit) {
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(redeem?.name ?: "") },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (redeem != null) {
                    Text(redeem.date, style = MaterialTheme.typography.bodySmall)
                    Text(stringResource(R.string.points_amount, redeem.points.toString()), style = MaterialTheme.typography.titleMedium)
                    Text(redeem.description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
