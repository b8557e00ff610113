package syncdata

/** What the sync manager calls when a sync is over (SyncDataFitService stops itself). */
interface SyncDataFitCallback {
    fun stopSyncService()
}
