/*
 * Hosts the Compose notification history screen, passing it the navigation args and finishing the
 * activity when the screen calls onBack.
 */
package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseActivity
import notifications.NotificationHistoryActivityArgs

class NotificationHistoryActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent's extras.
     */
    val args by navArgs<NotificationHistoryActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NotificationHistoryRoute(
                onBack = { finish() },
                args = args
            )
        }
    }
}
