/*
 * Shows two screens, an account selector and a weighing history, each reachable through a bridge
 * that runs a composable lambda on a composer the caller passes in. The account selector reads the
 * account view model's two state flows: its list state draws the rows, and its login result is
 * passed to the caller's callback. The weighing history loads once, switches measures through
 * tabs, and swaps its whole body for a weighing's details while one is picked. Both screens take
 * their primary colour from the view model's settings repository.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.center.tasks.AccountViewModel
import com.zalnerix.center.R
import com.zalnerix.common.entities.api.login.Account
//region needs app/weight/WeightHistoryViewModel.java app/weight/LoadHistoryCoroutine.kt app/weight/StateEvent.java app/weight/BranoNorState.java app/weight/WeightHistoryTypeItem.java com/zalnerix/common/entities/uimodel/health/weight/WeightDataDetailsType.java
import app.weight.loadHistory
import com.zalnerix.common.entities.api.healthtest.toWeightData
//endregion
import androidx.compose.runtime.setValue

/** Screens composed by the app's hosts with an explicit composer. */
object HomeScreenHost {
    /**
     * The account selector: the accounts of the remembered tokens, one row per account and
     * center. An account with two-factor access goes to [onSelect] (the access validation); any
     * other moves the session at once. [onResult] gets the outcome of the change.
     */
    @JvmStatic
    fun accountSelectorScreen(
        viewModel: AccountViewModel,
        onSignOff: (() -> Any?)?,
        onSelect: (Account) -> Unit,
        onResult: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The content is wrapped in a composable lambda so it can be called below as a plain
        // function of the caller's composer and a changed value of 1, composing inside the
        // caller's composition.
        val content: @Composable () -> Unit = { AccountSelectorScreen(viewModel, onSignOff, onSelect, onResult) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

//region needs app/weight/WeightHistoryViewModel.java app/weight/LoadHistoryCoroutine.kt app/weight/StateEvent.java app/weight/BranoNorState.java app/weight/WeightHistoryTypeItem.java com/zalnerix/common/entities/uimodel/health/weight/WeightDataDetailsType.java
    /**
     * The weighing history (WeightHistoryActivity, app.ui.lambda.ComposeLambda3 kind 29): one tab a
     * measure, the weighings of the picked one. [onBack] is the top bar's back, [onClose] closes the
     * screen. Bits 0 and 4 of [defaults]: no modifier / view model given (Modifier / Koin's).
     */
    @JvmStatic
    fun weightHistoryScreen(
        modifier: Modifier?,
        navController: androidx.navigation.NavHostController,
        onBack: Function0<*>,
        onClose: Function0<*>,
        viewModel: app.weight.WeightHistoryViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // With a null modifier the screen gets Modifier. With a null view model it gets Koin's,
        // which is resolved inside the composable lambda because the lookup must run in
        // composition.
        val content: @Composable () -> Unit = {
            WeightHistoryScreen(modifier ?: Modifier, onBack, viewModel ?: org.koin.androidx.compose.koinViewModel())
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
//endregion
}

/**
 * The account list and its loading spinner follow the view model's state. Tapping an account
 * either hands it to the caller or validates it in place.
 */
@Composable
fun AccountSelectorScreen(
    viewModel: AccountViewModel,
    onSignOff: (() -> Any?)?,
    onSelect: (Account) -> Unit,
    onResult: (Boolean) -> Unit,
) {
    // Both flows are collected as state, so each emission recomposes the screen.
    val state by viewModel.state.collectAsState()
    val result by viewModel.loginResult.collectAsState()
    // Keyed on the result, the effect runs again only when the result changes to an unequal value.
    // A null result calls nothing, and an equal repeated result is not delivered twice.
    LaunchedEffect(result) {
        result?.let(onResult)
    }
    val primary = Color(viewModel.settingsRepository.colors.getPrimaryColor())
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Text(
            stringResource(R.string.account_selector_title),
            Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // While loading, only the title and a centred spinner show; neither the accounts nor the
        // sign-off button are drawn.
        if (state.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primary)
            }
        } else {
            // The cast takes every element of the state's accounts to be an Account.
            @Suppress("UNCHECKED_CAST")
            val accounts = state.accounts as List<Account>
            // A weight of 1 gives the list the height the title leaves. The sign-off button is
            // then placed below it, at the bottom of the column.
            LazyColumn(Modifier.weight(1f)) {
                items(accounts) { account ->
                    Column(
                        Modifier.fillMaxWidth().clickable {
                            // Without two-factor access the account is validated straight away.
                            // Its outcome arrives later through the login result and reaches
                            // onResult.
                            if (account.isEnabled2FA) onSelect(account) else viewModel.onAccountValidated(account)
                        }.padding(horizontal = 24.dp, vertical = 12.dp)
                    ) {
                        Text(account.name, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Text(account.centerName, fontSize = 14.sp, color = Color.Gray)
                    }
                    Divider()
                }
            }
            // The sign-off button shows only when a sign-off callback was given.
            if (onSignOff != null) {
                TextButton(onClick = { onSignOff() }, Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.account_selector_sign_off), color = primary)
                }
            }
        }
    }
}

//region needs app/weight/WeightHistoryViewModel.java app/weight/LoadHistoryCoroutine.kt app/weight/StateEvent.java app/weight/BranoNorState.java app/weight/WeightHistoryTypeItem.java com/zalnerix/common/entities/uimodel/health/weight/WeightDataDetailsType.java
/** The weighing history over [WeightHistoryViewModel][app.weight.WeightHistoryViewModel]: loads it once, then shows the picked measure's rows. */
@Composable
fun WeightHistoryScreen(
    modifier: Modifier,
    onBack: Function0<*>,
    viewModel: app.weight.WeightHistoryViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    val status by (viewModel.stateFlow as kotlinx.coroutines.flow.StateFlow<app.weight.StateEvent>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val weightState by (viewModel.weightStateflow as kotlinx.coroutines.flow.StateFlow<app.weight.BranoNorState>).collectAsState()
    // The index of the picked measure in the WeightDataDetailsType values starts at 0, the first
    // tab.
    var selected by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(0) }
    // Keyed on Unit, the effect runs once when the screen enters composition, loading measure 0.
    // Later tab changes go through refresh instead.
    LaunchedEffect(Unit) { viewModel.loadHistory(selected) }
    // A tapped weighing (its row's id, WeightHistoryViewModel.findWeightById) shows in the weighing
    // details body until back; its register-other opens the manual weight form (NavigationTargets 12).
    var weighing by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<com.zalnerix.common.entities.uimodel.health.weight.WeightData?>(null) }
    // The delegated state is copied to a local so the null check below can smart-cast it.
    val shown = weighing
    if (shown != null) {
        val context = androidx.compose.ui.platform.LocalContext.current
        // While details show, system back clears the weighing and returns to the list instead of
        // leaving the screen.
        androidx.activity.compose.BackHandler { weighing = null }
        // Both closing callbacks clear the weighing. The call gets the current composer with zero
        // changed and default flags.
        components.Components.weightScreen(shown, modifier, { app.navigation.NavigationTargets(context, 12).invoke() }, { weighing = null }, { weighing = null }, androidx.compose.runtime.currentComposer, 0, 0, false)
        // Returning here skips the list. The flows collected above stay collected, so closing the
        // details redraws the list with current data.
        return
    }
    val primary = Color(viewModel.settingsRepository.colors.getPrimaryColor())
    // The tabs' positions are the indices of this array, so the selected index reads from it.
    val types = com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType.values()
    Column(modifier.fillMaxSize().background(Color.White)) {
        // The title is the selected measure's name, and tapping it runs onBack.
        TextButton(onClick = { onBack() }, Modifier.padding(8.dp)) {
            Text(stringResource(types[selected].resourceText), color = primary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        androidx.compose.foundation.lazy.LazyRow {
            // Tapping a tab sets the selected index and asks the view model to refresh that
            // measure. The picked tab is drawn in the primary colour and the others in grey.
            items(types.size) { index ->
                TextButton(onClick = { selected = index; viewModel.refresh(index) }) {
                    Text(stringResource(types[index].resourceText), color = if (index == selected) primary else Color.Gray)
                }
            }
        }
        Divider()
        // While the status flow reports loading, a spinner replaces the rows.
        if (status.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primary)
            }
        } else {
            // A null list becomes empty, so nothing is drawn below the divider.
            @Suppress("UNCHECKED_CAST")
            val rows = (weightState.branoNorList as List<app.weight.WeightHistoryTypeItem>?).orEmpty()
            LazyColumn(Modifier.weight(1f)) {
                // Tapping a row looks up its weighing by the row's id and converts it with
                // toWeightData. It is stored as the weighing, and the next composition shows the
                // details.
                items(rows) { row ->
                    Column(Modifier.fillMaxWidth().clickable { weighing = viewModel.findWeightById(row.idItemWeightData).toWeightData() }.padding(horizontal = 24.dp, vertical = 12.dp)) {
                        Text(row.valueText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        // The date and hour texts are joined by one space.
                        Text("${row.dateText} ${row.hourText}", fontSize = 14.sp, color = Color.Gray)
                    }
                    Divider()
                }
            }
        }
    }
}
//endregion
