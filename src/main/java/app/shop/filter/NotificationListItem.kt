package app.shop.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ActionLambda2
import app.chips.SportTypeChip
import app.rewards.ui.MenuContentLambda
import app.notification2.DateLocaleUtils
import app.notificationitem.NotificationItem
import app.notifications2.NotificationHistoryUiState
import app.notifications2.NotificationHistoryViewModel
import app.mytraining.ui.SportTypeSelectAction
import com.zalnerix.common.entities.api.notifications.PushNotification

internal class NotificationListItem(private val variant: Int, private val notifications: List<*>, private val viewModel: Any?, private val selectedState: MutableState<*>, private val listState: State<*>) {
    @Composable
    fun LazyItemScope.render(index: Int) {
        when (variant) {
            0 -> {
                // Variant 0 requires the list to hold PushNotification items and viewModel to be a
                // NotificationHistoryViewModel.
                val notification = notifications.get(index) as PushNotification
                // Without a title, the first 35 characters of the message are shown. If both are
                // null, the title is empty.
                val title = notification.title ?: (notification.message?.take(35) ?: "")
                val msg = notification.message ?: ""
                val dateUtc = DateLocaleUtils.parseUtcDate(notification.dateSent)
                val notificationViewModel = viewModel as NotificationHistoryViewModel
                val date = DateLocaleUtils.formatDate(
                    dateUtc,
                    pattern = notificationViewModel.settingsRepository.getRegionalConfiguration().date,
                    timeZone = notificationViewModel.settingsRepository.getTimeZone().timeZoneByIana
                )
                // The item shows as unread whenever isRead is false.
                val unread = !notification.isRead
                val itemModifier = Modifier.padding(horizontal = 16.dp)
                val clickAction = ActionLambda2(viewModel, notification, selectedState, 28)
                NotificationItem(itemModifier, title, msg, date, unread, clickAction)

                // Check if we're near the end of the list
                val loadedCount = (listState.value as NotificationHistoryUiState).items.size
                if (loadedCount - index  <= 2 &&
                    notificationViewModel.currentPage + notificationViewModel.pageSize <= loadedCount) {
                    // Pre-load the next page to ensure there’s more content to scroll
                    notificationViewModel.currentPage += notificationViewModel.pageSize
                    // This runs when the item is within two of the end, for example at index 18 of
                    // 20 items. currentPage then advances by pageSize and the next page is
                    // requested, once per page of loaded items.
                    notificationViewModel.loadPage(null, null, reload = false)
                }
            }
            else -> {
                // Other variants treat the list as filter strings shown as chips.
                val filter = notifications.get(index) as String
                // Each sport type option is a chip
                val selectAction = remember(filter, viewModel, index) { SportTypeSelectAction(filter, viewModel, index, selectedState, listState as MutableState<*>) }
                SportTypeChip(content = { MenuContentLambda(filter, 12).render() }, onClick = selectAction)
            }
        }
    }
}
