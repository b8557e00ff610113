package com.zalnerix.health.services

import android.content.ComponentCallbacks
import bu.x_2
import syncdata.SyncDataFitManager

/**
 * Supplies the lazy manager, looked up with the service as its component-callbacks source.
 */
internal class SyncManagerProvider(
    private val componentCallbacks: ComponentCallbacks
) : () -> SyncDataFitManager {
    override fun invoke(): SyncDataFitManager =
        x_2.y(componentCallbacks).a(null, SyncDataFitManager::class, null)
}
