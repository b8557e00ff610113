// The notification history: NotificationHistoryActivity's route (a push opened from the tray
// shows its text over the list) and the home menu's notifications tab (NotificationComposables).
// The list is NotificationHistoryViewModel's: the member's pushes newest first, a page at a time
// (pageSize), searchable by text; opening one sends its action (DismissAndReload), "clear all"
// clears the history on the server (ReloadNotifications).
package app.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.notification2.DateLocaleUtils
import app.notification2.NotificationsMoreState
import app.notifications2.DismissAndReload
import app.notifications2.NotificationHistoryUiState
import app.notifications2.NotificationHistoryViewModel
import app.notifications2.ReloadNotifications
import app.notifications2.filterNotifications
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.notifications.PushNotification
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Gives callers that hold an explicit Composer an entry to the history screen: notificationsScreen
 * wraps NotificationHistoryScreen in a composable lambda and runs it with that composer.
 */
object NotificationComposables {

    /**
     * The history screen drawn with [composer]; [pushConfig] (when [hasPushConfig]) is the push the
     * screen was opened for, [inHome] hides the back arrow (the home menu's tab).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun notificationsScreen(
        navController: NavHostController,
        onBack: () -> Any?,
        hasPushConfig: Boolean,
        pushConfig: NotificationPushConfig?,
        title: String,
        inHome: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // With hasPushConfig false, any pushConfig passed is ignored, so the screen opens without
        // a push dialog.
        val body: @Composable () -> Unit = { NotificationHistoryScreen(onBack, if (hasPushConfig) pushConfig else null, title, inHome) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * Builds the view model, collects its state and reloads it on entry, then draws the top bar, the
 * search field, an error or empty message, the list with its paging foot, and a dialog for the
 * push held in opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationHistoryScreen(onBack: () -> Any?, pushConfig: NotificationPushConfig?, title: String, inHome: Boolean) {
    // The factory runs only when the owner has no NotificationHistoryViewModel yet; its three
    // dependencies come from the global Koin context, resolved by type.
    val viewModel = viewModel {
        val koin = GlobalContext.get()
        NotificationHistoryViewModel(koin.get(), koin.get(), koin.get())
    }
    val stateValue by viewModel.uiState.collectAsState()
    val state = stateValue as NotificationHistoryUiState
    // Jobs launched from clicks and typing run in this scope and are cancelled when the screen
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // The search text survives recomposition but, being remembered and not saved, is lost when the
    // screen is recreated.
    var query by remember { mutableStateOf("") }
    // Computed once on entry: a push shows at start only if it has an id other than -1 or a
    // message; for example, idPush -1 with a null message gives null and no dialog.
    var opened by remember { mutableStateOf(pushConfig?.takeIf { it.idPush != -1 || it.message != null }) }
    // Each time the screen shows, the history loads again from its first page.
    LaunchedEffect(viewModel) { viewModel.loadPage(null, null, true) }

    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (!inHome) {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                }
            },
            actions = {
                TextButton(onClick = { scope.launch { ReloadNotifications(viewModel).run() } }) {
                    Text(stringResource(R.string.notifications_history_clear))
                }
            },
        )
        // Each keystroke stores the text and launches a separate filterNotifications job with the
        // text at that moment.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                scope.launch { filterNotifications(viewModel, it) }
            },
            label = { Text(stringResource(R.string.notifications_history_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // The error text takes precedence over the empty text; the list below is drawn in either
        // case.
        if (state.showError) {
            Text(stringResource(R.string.notifications_history_error), Modifier.padding(16.dp))
        } else if (state.data.isEmpty() && state.moreElementsState != NotificationsMoreState.LOADING) {
            // Shown only when nothing is listed and no page is loading, so it does not appear
            // during a load.
            Text(stringResource(R.string.notifications_history_empty), Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Each item is cast to PushNotification; rows are keyed by position, as no key is
            // given.
            items(state.data.map { it as PushNotification }) { notification ->
                NotificationRow(viewModel, notification) {
                    // opened is set before the dismiss job is launched, so the dialog shows the
                    // tapped push at once while the job runs.
                    opened = NotificationPushConfig(notification.idPush, notification.title, notification.message)
                    scope.launch { DismissAndReload(viewModel, notification.idPush).run() }
                }
                HorizontalDivider()
            }
            // The foot is always the list's last item, after every row.
            item {
                when (state.moreElementsState) {
                    NotificationsMoreState.LOADING ->
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(Modifier.padding(16.dp))
                        }
                    // The next page starts where the shown ones end.
                    NotificationsMoreState.SHOW_MORE -> if (state.data.isNotEmpty()) {
                        // currentPage is advanced by pageSize before loadPage is called with reset
                        // false; with pageSize 20 it goes 0, 20, 40 on successive taps. With no
                        // rows, SHOW_MORE draws nothing.
                        TextButton(onClick = {
                            viewModel.currentPage += viewModel.pageSize
                            viewModel.loadPage(null, null, false)
                        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.notifications_history_more)) }
                    }
                    NotificationsMoreState.NOT_SHOW_MORE -> {}
                }
            }
        }
    }

    // The dialog is driven by opened alone: dismissing or closing sets it back to null, and a
    // missing title or message shows as empty text.
    opened?.let { push ->
        AlertDialog(
            onDismissRequest = { opened = null },
            confirmButton = { TextButton(onClick = { opened = null }) { Text(stringResource(R.string.notifications_history_close)) } },
            title = { Text(push.title ?: "") },
            text = { Text(push.message ?: "") },
        )
    }
}

/** One push: its title (or the start of its text), text and sending date; unread ones in bold. */
@Composable
private fun NotificationRow(viewModel: NotificationHistoryViewModel, notification: PushNotification, onClick: () -> Unit) {
    // The regional date format and time zone are read from the settings each time a row is
    // composed.
    val settings = viewModel.settingsRepository
    // If parsing or formatting throws, the row shows the raw dateSent text instead.
    val date = runCatching {
        DateLocaleUtils.formatDate(
            DateLocaleUtils.parseUtcDate(notification.dateSent),
            settings.getRegionalConfiguration().date,
            settings.getTimeZone().timeZoneByIana,
        )
    }.getOrDefault(notification.dateSent)
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Without a title, the row uses the message's first 35 characters; for example, a
        // 50-character message shows its first 35 characters here and in full below. Unread pushes
        // are bold.
        Text(
            notification.title ?: (notification.message?.take(35) ?: ""),
            fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold,
        )
        Text(notification.message ?: "")
        Text(date)
    }
}
