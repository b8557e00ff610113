/*
 * Sets the main layout, forces the app-wide default night mode, and passes any push notification
 * that opened the activity to PushNotificationHandler.handlePush. The type and id come from intent
 * extras. The payload is the plain message for some types, and a Gson JSON string of a parcelable
 * conversation for type "2".
 */
package com.Zaltalin.TgApp

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.BundleCompat
import base.BaseActivity
import com.Zaltalin.TgApp.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import app.notification2.NotificationType
import app.notification2.BindingAdapters.reportError
import notifications.PushNotificationHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MainActivity : BaseActivity() {

    private val viewModel: PushNotificationHandler by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // Switch the default night mode to 1; setDefaultNightMode reapplies it on every active
        // delegate
        if (AppCompatDelegate.getDefaultNightMode() != 1) {
            AppCompatDelegate.setDefaultNightMode(1)
        }
        // No extras means a normal launch, and nothing is handled.
        intent.extras?.let { bundle ->
            val notificationType = bundle.getString("PUSH_TYPE_KEY", "")
            // A missing id arrives as -1. A missing type arrives as an empty string, which matches
            // no branch below, so nothing is sent.
            val pushId = bundle.getInt("PUSH_ID", -1)
            val n = NotificationType.NORMAL
            when {
                notificationType == "1" ||
                        notificationType == "4" ||
                        notificationType == "7" ||
                        notificationType == "9"
                -> {
                    // getString with a default returns that default for a missing or null value,
                    // so the non-null assertion holds.
                    val pushMessage = bundle.getString("PUSH_MESSAGE", "")!!
                    viewModel.handlePush(pushId, notificationType, pushMessage)
                }

                notificationType == "2" -> {
                    try {
                        val conversationActiveAsString =
                            Gson().toJson(BundleCompat.getParcelable(bundle, "conversation", ConversationActive::class.java))
                        viewModel.handlePush(pushId, notificationType, conversationActiveAsString)
                    } catch (e: Exception) {
                        // If reading or serializing the conversation fails, all local preferences
                        // are cleared before the error is reported, and handlePush is not called.
                        viewModel.repository.localDataSource.preferences.edit().clear().apply()
                        e.reportError(null)
                    }
                }
            }
        }
    }
}
