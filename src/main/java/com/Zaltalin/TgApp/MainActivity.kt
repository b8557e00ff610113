package com.Zaltalin.TgApp

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import appdelegate.AppDelegate
import appdelegate.AppDelegateImpl
import base.BaseActivity
import com.Zaltalin.TgApp.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import app.notification2.NotificationType
import common.reportError
import core.CoreFunctions
import extensions.readParcelable
import factories.ActivityViewModelCreator
import notifications.PushNotificationHandler
import java.lang.ref.WeakReference

internal class MainActivity : BaseActivity() {

    private val viewModel: PushNotificationHandler by ViewModelLazy(
        PushNotificationHandler::class,
        { this.viewModelStore },
        ActivityViewModelCreator(this, null, CoreFunctions.scopeOf(this), 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // Switch the default night mode to 1 and reapply it on every active delegate
        if (AppDelegate.defaultNightMode != 1) {
            AppDelegate.defaultNightMode = 1
            // The lock guards iteration over activeDelegates. Delegates already garbage-collected
            // give null from their weak reference and are skipped.
            synchronized(AppDelegate.activeDelegatesLock) {
                for (reference in AppDelegate.activeDelegates) {
                    val delegate = (reference as WeakReference<*>).get() as AppDelegate?
                    if (delegate != null) {
                        (delegate as AppDelegateImpl).applyNightMode(true, true)
                    }
                }
            }
        }
        // Without extras nothing is dispatched. A missing PUSH_TYPE_KEY reads as an empty string
        // and a missing PUSH_ID as -1, so unlisted types fall through the when untouched.
        intent.extras?.let { bundle ->
            val notificationType = bundle.getString("PUSH_TYPE_KEY", "")
            val pushId = bundle.getInt("PUSH_ID", -1)
            val n = NotificationType.NORMAL
            when {
                notificationType == "1" ||
                        notificationType == "4" ||
                        notificationType == "7" ||
                        notificationType == "9"
                -> {
                    // getString with a default returns the default for an absent or null value, so
                    // the !! cannot fail here.
                    val pushMessage = bundle.getString("PUSH_MESSAGE", "")!!
                    viewModel.handlePush(pushId, notificationType, pushMessage)
                }

                // Type 2 sends the parcelable conversation, serialized to JSON, as the message.
                // Any failure clears all stored preferences before reporting the error.
                notificationType == "2" -> {
                    try {
                        val conversationActiveAsString =
                            Gson().toJson(bundle.readParcelable("conversation", ConversationActive::class.java))
                        viewModel.handlePush(pushId, notificationType, conversationActiveAsString)
                    } catch (e: Exception) {
                        viewModel.repository.localDataSource.preferences.edit().clear().apply()
                        e.reportError(null)
                    }
                }
            }
        }
    }
}
