/*
 * Keeps the chosen center's id and name behind getters and setters, while callers reach the
 * address and 2FA flag through getPreferences and the key fields.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The center the member works in: id, name, address and whether it asks for 2FA. */
class SelectedCenterPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("SELECTED_CENTER_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val centerIdKey = "CENTER_ID"
    @JvmField val centerNameKey = "CENTER_NAME"
    @JvmField val centerAddressKey = "CENTER_ADDRESS"
    @JvmField val require2faKey = "CENTER_REQUIRE_2FA"

    /**
     * The id is stored as text and reads as "" before any center is set or after clearData.
     */
    fun getCenterId(): String = preferences.getString(centerIdKey, "") ?: ""

    fun setCenterId(centerId: String) = preferences.edit().putString(centerIdKey, centerId).apply()

    fun getCenterName(): String = preferences.getString(centerNameKey, "") ?: ""

    fun setCenterName(centerName: String) = preferences.edit().putString(centerNameKey, centerName).apply()

    fun getPreferences(): SharedPreferences = preferences

    /**
     * Returns the key's name, not the stored address.
     */
    fun getCenterAddressKey(): String = centerAddressKey

    fun clearData() = preferences.edit().clear().apply()
}
