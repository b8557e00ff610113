/*
 * Names a private preferences file and one key per info message, with no accessors, so callers
 * choose the stored value type.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Which info messages the member has already seen. */
class InfoMessagePrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("INFO_MESSAGE_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * The keys below each belong to one info message: blood pressure, Cooper, flexibility,
     * measurements, Rockport, strength and VO2.
     */
    @JvmField val showSessionsPercentKey = "SHOW_SESSIONS_PERCENT"
    @JvmField val showInfoBloodPressureKey = "SHOW_INFO_BLOOD_PRESSURE"
    @JvmField val showInfoCooperKey = "SHOW_INFO_COOPER"
    @JvmField val showInfoFlexibilityKey = "SHOW_INFO_FLEXIBILITY"
    @JvmField val showInfoMeasurementsKey = "SHOW_INFO_MEASUREMENTS"
    @JvmField val showInfoRockportKey = "SHOW_INFO_ROCKPORT"
    @JvmField val showInfoStrengthKey = "SHOW_INFO_STRENGTH"
    @JvmField val showInfoVO2Key = "SHOW_INFO_VO2"

    /**
     * Empties the whole file, so every key above falls back to whatever default its reader passes.
     */
    fun clearData() = preferences.edit().clear().apply()
}
