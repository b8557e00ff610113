/*
 * Opens the health sync preferences file and hands it out whole, with no key names or accessors of
 * its own.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The health data sync state. */
class HealthSyncPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("HEALTH_SYNC_PREFERENCES", Context.MODE_PRIVATE)
}
