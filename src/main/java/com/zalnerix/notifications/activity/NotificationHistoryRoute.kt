package com.zalnerix.notifications.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.notifications.NotificationHistoryScreen
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import notifications.NotificationHistoryActivityArgs

/**
 * NotificationHistoryActivity's screen: the history, with the push it was opened for ([args]'
 * idPush and message) shown over it; [onBack] closes the activity.
 */
@Composable
fun NotificationHistoryRoute(onBack: () -> Unit, args: NotificationHistoryActivityArgs) {
    NotificationHistoryScreen(
        onBack,
        NotificationPushConfig(args.idPush, null, args.message),
        stringResource(com.Zaltalin.TgApp.R.string.notifications_screen_title),
        false,
    )
}
