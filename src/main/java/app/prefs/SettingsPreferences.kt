/*
 * Keeps each settings section as its own entry in one private file, keyed per section. Besides the
 * language getter and the avatar setter, callers use preferences and the key fields directly.
 * clearData drops every section together.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The member's settings as the settings call returned them, one JSON text per section. */
class SettingsPreferences(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val personalDataKey = "PERSONAL_DATA_SETTINGS"
    @JvmField val languageKey = "LANGUAGE_DATA_SETTINGS"
    @JvmField val regionalConfigurationKey = "REGIONAL_CONFIGURATION_SETTINGS"
    @JvmField val memberPermissionKey = "MEMBER_PERMISSION_SETTINGS"
    @JvmField val centerSettingAndPermissionKey = "CENTER_SETTINGS_PERMISSION"
    @JvmField val bookingSettingKey = "BOOKING_SETTINGS"
    @JvmField val autoLoginSettingsKey = "AUTO_LOGIN_SETTINGS"
    @JvmField val homeSettingKey = "HOME_SETTINGS"
    @JvmField val memberPreferenceKey = "MEMBER_PREFERENCE_SETTINGS"
    @JvmField val notificationsKey = "NOTIFICATIONS_SETTINGS"
    /** The push-notification preference is the member's notifications preference, under the same key. */
    @JvmField val notificationPushKey = notificationsKey
    @JvmField val timeZoneKey = "TIME_ZONE_SETTINGS"
    @JvmField val wantPollsKey = "WANT_POLLS_SETTINGS"
    @JvmField val urlPhotoKey = "URL_PHOTO_SETTINGS"
    /**
     * A separate key from urlPhotoKey, and setUserAvatar writes this key alone.
     */
    @JvmField val urlAvatarKey = "URL_AVATAR_SETTINGS"
    @JvmField val currencyKey = "CURRENCY_SETTINGS"
    @JvmField val countryKey = "COUNTRY_SETTINGS"
    @JvmField val rewardsSettingKey = "REWARDS_SETTINGS"
    @JvmField val corporateSettingKey = "CORPORATE_SETTINGS"
    @JvmField val enabledKey = "ENABLED_SETTINGS"

    /**
     * Returns the raw stored text, "" when unset, and leaves parsing to the caller.
     */
    fun getLanguageSettings(): String = preferences.getString(languageKey, "") ?: ""

    /**
     * The one setter in this class; the other sections are written through preferences with the
     * keys above.
     */
    fun setUserAvatar(urlAvatar: String) = preferences.edit().putString(urlAvatarKey, urlAvatar).apply()

    fun clearData() = preferences.edit().clear().apply()
}
