/*
 * Runs a background data sync. Starter queues an intent that carries an action. onHandleWork gets
 * the manager from the dependency container, registers this service as its callback and blocks
 * until syncData returns, but only when a user id is stored. The manager can end the service
 * through stopSyncService, and removing the app task also stops it.
 */
package com.zalnerix.health.services

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.JobIntentService
import kotlinx.coroutines.runBlocking
import syncdata.SyncDataFitCallback
import syncdata.SyncDataFitManager

class SyncDataFitService : JobIntentService(), SyncDataFitCallback {

    /**
     * Resolved on first use through SyncManagerProvider; the synchronized lazy stops concurrent
     * first accesses from resolving it twice.
     */
    private val syncManager: SyncDataFitManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SyncManagerProvider(this))

    object Starter {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SyncDataFitService::class.java).apply {
                action = "sync_data_fit_action"
            }
            // From Android O the work is enqueued as a job under a fixed job id; earlier versions
            // start the service directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JobIntentService.enqueueWork(context, SyncDataFitService::class.java, 28282828, intent)
            } else {
                context.startService(intent)
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Intents without an action are ignored; Starter always sets one.
        if (TextUtils.isEmpty(intent.action)) {
            return
        }
        syncManager.run {
            // With no stored user id the handler returns without setting the callback or syncing.
            if (!TextUtils.isEmpty(preferences.getUserId())) {
                callback = this@SyncDataFitService
                // The handler waits for the sync to finish; the manager ends the service through
                // stopSyncService.
                runBlocking { syncData() }
            }
        }
    }

    override fun stopSyncService() {
        stopSelf()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }
}
