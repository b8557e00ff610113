/*
 * Renders the Health Connect sync screen in two layers. SyncWithHealthConnectScreen runs the
 * composable body with a Composer the caller passes in, so callers outside a composable can draw
 * it. SyncWithHealthConnectContent collects the view model's uiState, and each new state restarts
 * three effects: a close check, the permission coroutine and the install-sheet coroutine. The
 * sheet's visibility is shared through sheetState and the remembered `sheet` holder, which both
 * the sheet coroutine and the sheet's close button receive.
 */
package sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dispatch.DispatchFunction0
import app.health.viewmodel.HealthConnectState
import app.health.viewmodel.HealthConnectViewModel
import app.state3.ClearValueCoroutine
import app.state3.ShowDialogCoroutine
import app.state3.SyncStateCoroutine
import com.Zaltalin.TgApp.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Health Connect sync screen of SyncWithHealthConnectActivity: Connect checks Health Connect
 * (DispatchFunction0 kind 22, StateUpdateCoroutine) and the state it pushes drives the screen:
 * granted permissions confirm the sync, missing ones launch the permission request
 * (SyncStateCoroutine), a missing Health Connect shows the install sheet (ShowDialogCoroutine).
 */
object SyncScreens {
    /** (primary colour, button text colour, view model, cancel, confirm, store page, open Health Connect, composer, changed). */
    @JvmStatic
    fun SyncWithHealthConnectScreen(
        primaryColor: Color, buttonTextColor: Color, viewModel: HealthConnectViewModel,
        onCancel: () -> Unit, onConfirm: () -> Unit, onOpenStore: () -> Unit, onOpenHealthConnect: () -> Unit,
        composer: Composer?, changed: Int,
    ) {
        // The body is a composable lambda, so it can run with the Composer passed in rather than
        // under a composable caller.
        val content: @Composable () -> Unit = {
            SyncWithHealthConnectContent(primaryColor, buttonTextColor, viewModel, onCancel, onConfirm, onOpenStore, onOpenHealthConnect)
        }
        // This relies on a composable lambda compiling to a function of (Composer, Int). The
        // composer must not be null; a null throws NullPointerException.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
    @Composable
    fun SyncWithHealthConnectContent(
        primaryColor: Color, buttonTextColor: Color, viewModel: HealthConnectViewModel,
        onCancel: () -> Unit, onConfirm: () -> Unit, onOpenStore: () -> Unit, onOpenHealthConnect: () -> Unit,
    ) {
        // Keyed on viewModel: the same dispatcher is reused across recompositions and is rebuilt
        // only when a different view model arrives.
        val checkHealthConnect = remember(viewModel) { DispatchFunction0(22, viewModel) }
        // collectAsState recomposes the screen on each state the view model pushes. The next
        // line's cast throws ClassCastException if uiState ever holds anything but a
        // HealthConnectState.
        val stateHolder = (viewModel.uiState as StateFlow<Any?>).collectAsState()
        val state = stateHolder.value as HealthConnectState
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Starts as null and is handed to both ShowDialogCoroutine and ClearValueCoroutine, so the
        // value one sets is the value the other sees.
        val sheet = remember { mutableStateOf<Any?>(null) }
        // Coroutines launched from this scope are cancelled when the content leaves the
        // composition.
        val scope = rememberCoroutineScope()
        // Once the request is granted, Health Connect is checked again, which closes the screen; a refusal leaves it on Connect.
        val permissionsState = rememberMultiplePermissionsState(viewModel.healthConnectManager.permissions.toList()) { if (it.values.all { granted -> granted }) checkHealthConnect() }

        // Keyed on state, so the effect re-runs only when a state unequal to the previous one
        // arrives. onConfirm then fires once for each such state that has onCloseActivity set.
        LaunchedEffect(state) {
            if (state.onCloseActivity) onConfirm()
        }
        // Both coroutines get stateHolder as well as the state key, so they can read the current
        // value when they run rather than only the captured one.
        LaunchedEffect(state, block = SyncStateCoroutine(permissionsState, viewModel, stateHolder, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(state, block = ShowDialogCoroutine(scope, stateHolder, sheet, sheetState, viewModel, null) as suspend CoroutineScope.() -> Unit)

        // The sheet starts Hidden; the sync column below is the layout's main content.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.health_connect_install_title), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.health_connect_install_description))
                    Button(
                        onClick = onOpenStore,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor, contentColor = buttonTextColor),
                    ) { Text(stringResource(R.string.health_connect_install)) }
                    // Closing goes through the scope because changing a ModalBottomSheetState's
                    // value is a suspend call.
                    TextButton(
                        onClick = { scope.launch(block = ClearValueCoroutine(sheetState, sheet)) },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.health_connect_install_close), color = primaryColor) }
                }
            },
            sheetState = sheetState,
        ) {
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterVertically),
            ) {
                Text(stringResource(R.string.health_connect_sync_title), style = MaterialTheme.typography.h5, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                Text(stringResource(R.string.health_connect_sync_description), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
                // Connect takes the same path as the permission callback after a full grant: a
                // fresh Health Connect check, whose resulting state drives the effects above.
                Button(
                    onClick = { checkHealthConnect() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor, contentColor = buttonTextColor),
                ) { Text(stringResource(R.string.health_connect_sync_connect)) }
                TextButton(onClick = onOpenHealthConnect, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.health_connect_sync_open), color = primaryColor)
                }
                // Cancel only calls the caller's onCancel; nothing here changes the view model.
                TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.health_connect_sync_cancel), color = primaryColor)
                }
            }
        }
    }
}
