package com.zalnerix.health.services

import android.content.ComponentCallbacks
import syncdata.SyncDataFitManager
import org.koin.android.ext.android.getKoinScope
import app.di.get as a
import org.koin.core.annotation.KoinInternalApi

/**
 * Supplies the lazy manager, looked up with the service as its component-callbacks source.
 */
internal class SyncManagerProvider(
    private val componentCallbacks: ComponentCallbacks
) : () -> SyncDataFitManager {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SyncDataFitManager =
        componentCallbacks.getKoinScope().a(null, SyncDataFitManager::class, null)
}
