// Screens app.compose.screens.ScreenContent draws with the composer it holds:
// - weightProScreen: a pro scale's weighing (WeightDetailsProFragment, kind 1) as WeightProViewModel
//   analyses it, in the weighing detail body (components.WeightProBody) of the plain scale's screen;
// - invitedCorporateScreen: the guests the member has invited (UserInvitedCorporateFragment, kind 11),
//   loaded on every resume (MultiActionLambda 8: UserInvitedCorporateViewModel's loader).
package appscreens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.lifecycle.MultiActionLambda
//region needs app/onboarding/UserInvitedCorporateViewModel.java app/onboarding/UserInvitedCorporateState.java
import app.onboarding.UserInvitedCorporateState
import app.onboarding.UserInvitedCorporateViewModel
//endregion
import app.utils.OnLifecycleEvent
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.ui.callbacks.ScreenActionHandler
import app.weight.WeightProViewModel
import components.WeightProBody
import org.koin.core.parameter.parametersOf
import org.koin.androidx.compose.koinViewModel

object AppScreens {

    /**
     * [onBack] is the top bar's back, [onRegisterOther] the register-health-type step, [onSave] back
     * to the health home (the screen closes). Bit 16 of [default] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun weightProScreen(
        weightData: WeightDataPro,
        onBack: () -> Unit,
        onRegisterOther: () -> Unit,
        onSave: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            // One view model a weighing, built with it (DispatchFunction0 kind 16's parameters); it works out
            // the cards and details on resume (ScreenActionHandler kind 18).
            val viewModel = koinViewModel<WeightProViewModel>(key = "weightPro" + weightData.hashCode()) { parametersOf(weightData) }
            OnLifecycleEvent { event -> ScreenActionHandler(18, viewModel).handleLifecycleEvent(event) }
            WeightProBody(if (default and 16 != 0) Modifier else modifier ?: Modifier, weightData.date, viewModel, onBack, onSave, onRegisterOther)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    //region needs app/onboarding/UserInvitedCorporateViewModel.java app/onboarding/UserInvitedCorporateState.java
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invitedCorporateScreen(navController: NavHostController, onBack: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { InvitedGuests(onBack) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
    //endregion
}

//region needs app/onboarding/UserInvitedCorporateViewModel.java app/onboarding/UserInvitedCorporateState.java
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InvitedGuests(onBack: () -> Any?) {
    val viewModel = koinViewModel<UserInvitedCorporateViewModel>()
    OnLifecycleEvent { event -> MultiActionLambda(8, viewModel).invoke(event) }
    val state by viewModel.state.collectAsState()
    val uiState = state as UserInvitedCorporateState
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.settings_menu_invite_guests)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        when {
            uiState.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            uiState.error -> Text(stringResource(R.string.generic_error), Modifier.padding(24.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(uiState.userInvitedList.filterIsInstance<UserInvitedCorporateData>()) { guest ->
                    Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                        Text("${guest.name} ${guest.lastName}")
                        val date = guest.creationDate
                        if (!date.isNullOrBlank()) Text("${stringResource(R.string.date)}: $date")
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
//endregion
