package app.session3

import android.content.Context
import okhttp3.Cache

/** What the account deletion (logoutSuspend) clears once the server has deleted the account. */
object InfoDataDialogs {
    /**
     * Deletes the HTTP cache the app's client keeps in the cache folder (NetworkModule's 5 MB
     * cache, the one LaunchFragment also deletes), so no response of the deleted account stays.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        Cache(context.cacheDir, 5L * 1024 * 1024).delete()
    }
}
