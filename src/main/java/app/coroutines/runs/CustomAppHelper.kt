package app.coroutines.runs

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.booking.ui4.getEnvironmentString
import app.network.api2.ApiService02 as CustomAppApi
import app.prefs.SettingsPreferences
import com.google.gson.Gson
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.customapp.CustomAppDto
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType

class CustomAppHelper(
    val context: Context,
    val customAppApi: CustomAppApi
) {
    /**
     * Stays null until a fetch returns a body, and every getter then falls back to app resources
     * or a fixed image URL.
     */
    var customApp: CustomAppDto? = null

    @Composable
    fun composePrimaryColor(): Color {
        val value = customApp?.appearance?.primaryColor
        // toColorInt throws on a string it cannot parse as a color, so a bad primaryColor crashes
        // here and is not replaced by the fallback.
        val colorValue = value?.let { Color(it.toColorInt()) }
        val color = colorValue ?: colorResource(R.color.pprimary)
        return color
    }

    fun resolvePrimaryColor() = customApp?.appearance?.primaryColor?.toColorInt()
        ?: ContextCompat.getColor(context, R.color.pprimary)

    fun resolveButtonTextColor() = customApp?.appearance?.buttonTextColor?.toColorInt()
        ?: ContextCompat.getColor(context, R.color.white)

    fun getTrainingImageUrl(): String {
        return customApp?.start
            ?.let { HomeCustomWrapperKt.toHomeTabCustomization(it) }
            ?.sections
            ?.firstOrNull {
                // Only the first TRAINING section counts, and a section without an image falls
                // back to the placeholder URL.
                it.type == HomeTabCustomizationType.TRAINING
            }
            ?.image
            ?.url
            ?: "https://cdn.example/tasks/no-photo.jpg"
    }

    /** Whether the device shows the dark (night) theme. */
    fun isDarkThemeEnable(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** The app's name as the member sees it: the custom center's name, or the app's own. */
    fun appName(): String = customApp?.center?.name ?: context.getString(R.string.app_name)

    fun getMemberPermissions(): CustomMemberPermission? {
        return customApp?.memberPermissions
    }

    @Composable
    fun composeButtonTextColor(): Color {
        val value = customApp?.appearance?.buttonTextColor
        val colorValue = value?.let { Color(it.toColorInt()) }
        val color = colorValue ?: colorResource(R.color.white)
        return color
    }

    // Stores the fetched customization when present and reports whether the request returned 200
    suspend fun refreshCustomApp(): Boolean {
        // The URL is the environment's api_url followed by the custom-app path, so api_url must
        // include any trailing separator.
        val newApiCall = customAppApi.fetchCustomApp(
            context.getEnvironmentString(R.string.api_url) +
                context.getString(R.string.compose_custom_app_url)
        )
        // A response with no body leaves the previous customization in place and does not clear
        // it.
        newApiCall.await().body()?.let {
            customApp = it
        }
        // A second await on the same Deferred returns the same response without sending another
        // request.
        return newApiCall.await().code() == 200
    }

    /** The custom primary colour as the server sent it (a colour string), or null without one. */
    fun getValue(): String? = customApp?.appearance?.primaryColor

    fun getPrimaryValue(): Int = resolvePrimaryColor()

    fun getSecondaryValue(): Int = resolveButtonTextColor()

    /** The colour the app's views are styled with: the custom primary colour or the app's own. */
    fun getAppStyle(): Int = resolvePrimaryColor()

    fun getCustomColor(): Int = resolvePrimaryColor()

    fun getCustomPermission(): CustomMemberPermission? = getMemberPermissions()

    fun getMemberPermission(): CustomMemberPermission? = getMemberPermissions()

    fun currentPermission(): CustomMemberPermission? = getMemberPermissions()

    /** Colours for callers that pass the composer by hand; they need no composition to resolve. */
    fun backgroundColor(composer: Composer): Color = Color(resolvePrimaryColor())

    fun textColor(composer: Composer): Color = Color(resolveButtonTextColor())

    /** The regional formats (date pattern, units) of the stored settings. */
    fun getFormats(): RegionalConfigurationDataSettings {
        val settingsPreferences = SettingsPreferences(context)
        val data = settingsPreferences.preferences.getString(settingsPreferences.regionalConfigurationKey, "")
        return Gson().fromJson(data ?: "", RegionalConfigurationDataSettings::class.java)
    }

    /** The time zone of the member's center, from the stored settings. */
    fun currentCenter(): TimeZoneData {
        val settingsPreferences = SettingsPreferences(context)
        val data = settingsPreferences.preferences.getString(settingsPreferences.timeZoneKey, "")
        return Gson().fromJson(data ?: "", TimeZoneData::class.java)
    }

    /** The custom primary colour and the text colour that goes on it, or the app's own. */
    @JvmField val palette = Palette()

    /** The colours forms and screens are tinted with: the custom primary colour or the app's own. */
    @JvmField val colors = Colors()

    inner class Palette {
        fun primaryColor(): Int = resolvePrimaryColor()

        fun primaryTextColor(): Int = resolveButtonTextColor()
    }

    inner class Colors {
        val mainColor: Int
            get() = resolvePrimaryColor()

        fun hintColor(): Int = resolvePrimaryColor()

        fun enabledColor(): Int = resolvePrimaryColor()
    }
}
