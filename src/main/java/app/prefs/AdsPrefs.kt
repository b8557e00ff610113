package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The id of the ad shown last. */
class AdsPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("ADS_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val adsIdKey = "ADS_ID"

    fun getIdAdsString(): String = preferences.getString(adsIdKey, "") ?: ""

    /** The id of the ad shown last, as the diary stored it (DiaryNavigator), or "" before any. */
    fun getSavedAdId(): String = getIdAdsString()

    fun currentAdId(): String = getIdAdsString()

    fun clearData() = preferences.edit().clear().apply()
}
