/*
 * Renders the notification history screen for the activity, chosen by index: index 0 builds the
 * screen from the activity's arguments and intent, and any other index wraps a new index-0
 * instance in ThemedContent.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import app.login.access.UiCallbackLambda
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import screens.NotificationHistoryScreen
import theme.ThemedContent

class NotificationHistoryContent(@JvmField val activity: NotificationHistoryActivity, @JvmField val index: Int) {
    @Composable
    fun Content() {
        when (index) {
            0 -> {
                val navController = rememberNavController()
                val callback = UiCallbackLambda(4, activity)
                // True only when a type is set and the id is not -1, so id 7 with a null type
                // gives false.
                val hasPushConfig = activity.args.value.notificationType != null && activity.args.value.notificationId != -1
                val config = NotificationPushConfig(activity.args.value.notificationId, activity.args.value.notificationType)
                // The intent's TITLE_ARGS_KEY extra wins, and the string resource is used only
                // when that extra is missing.
                val title = activity.intent.getStringExtra("TITLE_ARGS_KEY") ?: stringResource(2131951741)
                NotificationHistoryScreen(navController, callback, hasPushConfig, config, title, false)
            }
            else ->
                ThemedContent {
                    NotificationHistoryContent(activity, 0).Content()
                }
        }
    }
}
