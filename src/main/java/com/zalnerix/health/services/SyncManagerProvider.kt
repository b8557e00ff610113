/*
 * Supplies the lazy initializer for a SyncDataFitManager, resolving it through the given
 * component's Koin scope each time it is invoked.
 */
package com.zalnerix.health.services

import android.content.ComponentCallbacks
import syncdata.SyncDataFitManager
import org.koin.android.ext.android.getKoinScope

internal class SyncManagerProvider(
    private val componentCallbacks: ComponentCallbacks
) : () -> SyncDataFitManager {
    override fun invoke(): SyncDataFitManager =
        componentCallbacks.getKoinScope().a(null, SyncDataFitManager::class, null)
}
