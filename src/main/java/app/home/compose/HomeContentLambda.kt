/*
 * Builds the home screen's Compose content. Index 0 collects the view model's UI state and sets up
 * navigation, the tab colour, two bottom sheet states and HomeScreen. It also opens the
 * notification history when a push config is present, and ties the colour-change receiver to
 * composition and the lifecycle. Any other index wraps index 0 in the app theme. The nav
 * controller and the tab colour holder are written back onto the activity.
 */
package app.home.compose

import android.content.Intent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.rememberNavController
import app.booking.ui4.ThemedContent as AppTheme
import app.utils.OnLifecycleEvent
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import kotlinx.coroutines.launch

class HomeContentLambda(
    private val activity: HomeActivity,
    private val index: Int,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                // Collected as State, so each change to uiState recomposes this block and re-runs
                // the notification check below.
                val stateUi = activity.homeViewModel.uiState.collectAsState()
                activity.navHostFragment = rememberNavController()
                // The tab bar starts in the center's primary colour (the custom app's, or the app's own).
                val stateTabMenu = Color(activity.homeViewModel.settingsRepository.colors.getPrimaryColor())
                // remember keeps the first colour across recompositions. Later primary-colour
                // changes reach the tab bar only through writes to this state.
                val toolbarMenuHost = remember {
                    mutableStateOf(stateTabMenu)
                }
                // Stored on the activity, so code holding the activity can change the tab colour.
                activity.toolbarMenuHost = toolbarMenuHost
                val cd_open_drawer_header = colorResource(2131100379)
                // The same receiver instance goes to both ColorChangeEffect uses, so each
                // registration is matched by an unregistration on that instance.
                val configInitializer = HomeActionReceiver(activity, 1)
                val menuStateHolder = remember {
                    mutableStateOf(NavCustomMenuSection.HOME)
                }
                // Holds what the config sheet shows; setting it to null clears the content.
                val config = remember {
                    mutableStateOf<Any?>(null)
                }
                val scope = rememberCoroutineScope()
                // This state is only passed to HomeScreen. It is not the state of the layout
                // below.
                val modifier = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )
                // confirmValueChange always returns true, so no change is refused. On Hidden it
                // clears config 200 ms later via ResetValueAfterDelay, so the content stays in
                // place while the sheet closes.
                val scaffoldState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    confirmValueChange = { sheetValue ->
                        // Clear the sheet configuration once the sheet is dismissed
                        if (sheetValue == ModalBottomSheetValue.Hidden) {
                            scope.launch { ResetValueAfterDelay(config)() }
                        }
                        true
                    },
                    skipHalfExpanded = true,
                )
                ModalBottomSheetLayout(
                    sheetContent = { ConfigSheetContent(config) },
                    sheetState = scaffoldState,
                    sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ) {
                    HomeScreen(
                        activity, stateUi, menuStateHolder, modifier, scope,
                        cd_open_drawer_header, config, scaffoldState
                    )
                }
                // Checked on each composition. While the push config is non-null, the history
                // activity is started with its id and message, and then the view model is asked to
                // clear the config.
                val state: NotificationPushConfig? = stateUi.value.notificationPushConfig
                if (state != null) {
                    val intent = Intent(activity, NotificationHistoryActivity::class.java)
                    intent.putExtra("idPush", state.idPush)
                    intent.putExtra("message", state.message)
                    activity.startActivity(intent)
                    activity.homeViewModel.clearNotification()
                }
                val context = LocalContext.current
                // Keyed on Unit, so the effect runs once on entering composition and its onDispose
                // runs on leaving. The unchecked cast holds because function types are erased at
                // runtime and index 0 returns the onDispose result.
                DisposableEffect(
                    Unit,
                    ColorChangeEffect(context, configInitializer, 0)
                        as (DisposableEffectScope.() -> DisposableEffectResult)
                )
                // Index 1 registers the receiver on resume and unregisters it on pause.
                OnLifecycleEvent(
                    ColorChangeEffect(context, configInitializer, 1) as ((Lifecycle.Event) -> Unit)
                )
            }
            else -> {
                // Any other index renders index 0 inside the app theme.
                AppTheme {
                    HomeContentLambda(activity, 0).invoke()
                }
            }
        }
    }
}
