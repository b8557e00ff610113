/*
 * Keeps the member's server settings as JSON strings in shared preferences and reads them back on
 * demand. requestSettings fetches the settings over the network, and refreshSettings passes a
 * successful result to saveSettings, which writes each section under its own key. The get readers
 * parse those keys again with Gson on every call, so nothing is cached in memory. updateBodyData
 * sends body measures and, once the server accepts them, patches the stored personal data. The
 * inner colour classes and the many alias methods hold no state; they forward to the custom-app
 * helper or to the same readers.
 */
package app.api2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import api.SettingApi
import app.coroutines.runs.CustomAppHelper
import app.notification2.BindingAdapters
import app.prefs.InductionAssistantPrefs
import app.prefs.LoginPrefs
import app.prefs.SettingsPreferences
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.BookingDataSettings
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import app.booking.ui4.getEnvironmentString
import retrofit2.HttpException

class SettingsRepository(
    private val context: Context,
    private val settingApi: SettingApi,
    private val loginPreferences: LoginPrefs,
    @JvmField val settingsPreferences: SettingsPreferences,
    private val inductionAssistantPreferences: InductionAssistantPrefs,
    @JvmField val customAppRepository: CustomAppHelper
) {

    /**
     * A missing key falls back to an empty string, which Gson parses to null, so the readers below
     * depend on saveSettings having stored their section first.
     */
    fun getMemberPreferences(): MemberPreferencesDataSettings {
        // A new Gson is built on each call, and the readers below follow the same read-then-parse
        // pattern with their own key and type.
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.memberPreferenceKey, "")
        return gson.fromJson(data ?: "", MemberPreferencesDataSettings::class.java)
    }


    fun getMemberPermission(): MemberPermissionDataSettings {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.memberPermissionKey, "")
        return gson.fromJson(data ?: "", MemberPermissionDataSettings::class.java)
    }

    fun getPersonalData(): PersonalDataSettings {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.personalDataKey, "")
        return gson.fromJson(data ?: "", PersonalDataSettings::class.java)
    }

    /**
     * Prefers a non-blank avatar URL. Otherwise it uses the photo URL, unless that URL is blank or
     * names the placeholder image.
     */
    fun getAvatarUrl(): String? {
        val personalData = getPersonalData()
        return if (!personalData.urlAvatar.isNullOrBlank()) {
            personalData.urlAvatar
        } else {
            val urlPhoto = personalData.urlPhoto
            // For example, a blank urlAvatar with a urlPhoto containing nofoto.jpg gives null,
            // while a urlPhoto of a.png gives a.png.
            if (urlPhoto.contains("nofoto.jpg") || urlPhoto.isBlank()) null else urlPhoto
        }
    }

    fun getCurrency(): Currency {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.currencyKey, "")
        // Unlike the other readers, a null parse here (an empty or missing stored value) falls
        // back to a default Currency.
        return gson.fromJson(data ?: "", Currency::class.java) ?: Currency()
    }

    fun getBookingSettings(): BookingDataSettings {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.bookingSettingKey, "")
        return gson.fromJson(data ?: "", BookingDataSettings::class.java)
    }

    fun getRewardsSetting(): RewardsAppSetting {
        val gson = Gson()
        val data =
            settingsPreferences.preferences.getString(settingsPreferences.rewardsSettingKey, "")
        return gson.fromJson(data ?: "", RewardsAppSetting::class.java)
    }

    fun getCenterSettingAndPermission(): CenterSettingAndPermissionDataSettings {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.centerSettingAndPermissionKey, "")
        return gson.fromJson(data ?: "", CenterSettingAndPermissionDataSettings::class.java)
    }

    fun getRegionalConfiguration(): RegionalConfigurationDataSettings {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.regionalConfigurationKey, "")
        return gson.fromJson(data ?: "", RegionalConfigurationDataSettings::class.java)
    }

    fun getTimeZone(): TimeZoneData {
        val gson = Gson()
        val data = settingsPreferences.preferences.getString(settingsPreferences.timeZoneKey, "")
        return gson.fromJson(data ?: "", TimeZoneData::class.java)
    }

    fun canShowPublicProfile(): Boolean {
        val isVisible = getCenterSettingAndPermission().centerPermission.isVisiblePublicProfile
        // True only when the center allows public profiles and the member's age, computed from a
        // birthdate in yyyy-MM-dd form, is at least 16. A member aged 15 gets false even when the
        // center allows it.
        return isVisible && BindingAdapters.getAge(getPersonalData().birthdate, "yyyy-MM-dd") >= 16
    }

    /**
     * Overwrites only the personal-data key. The separate urlPhoto and urlAvatar keys that
     * saveSettings writes keep their earlier values.
     */
    fun savePersonalData(personalData: PersonalDataSettings) {
        val personalDataJson = Gson().toJson(personalData)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.personalDataKey, personalDataJson)
            .apply()
    }

    /**
     * Writes each section of a settings response under its own key, each through its own edit and
     * apply, so the writes do not form one atomic batch. apply updates the in-memory preferences
     * at once and writes to disk in the background.
     */
    fun saveSettings(settings: SettingsData) {

        val personalData = Gson().toJson(settings.personalData)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.personalDataKey, personalData)
            .apply()

        val language = Gson().toJson(settings.language)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.languageKey, language)
            .apply()

        val regionalConfiguration = Gson().toJson(settings.regionalConfiguration)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.regionalConfigurationKey, regionalConfiguration)
            .apply()

        val memberPermission = Gson().toJson(settings.memberPermission)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.memberPermissionKey, memberPermission)
            .apply()

        val centerSettingAndPermission = Gson().toJson(settings.centerSettingAndPermission)
        settingsPreferences.preferences.edit()
            .putString(
                settingsPreferences.centerSettingAndPermissionKey,
                centerSettingAndPermission
            )
            .apply()

        val bookingSettings = Gson().toJson(settings.bookingSetting)
        settingsPreferences.preferences.edit()
            .putString( settingsPreferences.bookingSettingKey, bookingSettings)
            .apply()

        val autoLoginSettings = Gson().toJson(settings.autoLoginSettings)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.autoLoginSettingsKey, autoLoginSettings)
            .apply()

        val homeSetting = Gson().toJson(settings.homeSetting)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.homeSettingKey, homeSetting)
            .apply()

        val memberPreference = Gson().toJson(settings.memberPreference)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.memberPreferenceKey, memberPreference)
            .apply()

        // The flag is serialized to JSON and read back with toBoolean. A true value becomes the
        // text true and then true; false or null becomes false.
        settingsPreferences.preferences.edit()
            .putBoolean(
                settingsPreferences.notificationsKey, Gson().toJson(
                    settings.memberPreference.notifications.wantPreference
                ).toBoolean()
            )
            .apply()

        val timeZoneStr = Gson().toJson(settings.timeZoneData)
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.timeZoneKey, timeZoneStr)
            .apply()

        settingsPreferences.preferences.edit()
            .putBoolean(
                settingsPreferences.wantPollsKey, Gson().toJson(
                    settings.memberPermission.wantPolls
                ).toBoolean()
            )
            .apply()

        // The URL goes through Gson, so it is stored with its JSON quotes: a.png is saved as
        // "a.png" with the quote marks, and a null URL becomes the text null. Readers of this key
        // must decode it as JSON.
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.urlPhotoKey, Gson().toJson(settings.personalData.urlPhoto))
            .apply()

        // Uses the same JSON encoding as the photo URL above.
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.urlAvatarKey, Gson().toJson(settings.personalData.urlAvatar))
            .apply()

        // This is the value getCurrency reads back, with a default Currency when it parses to
        // null.
        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.currencyKey, Gson().toJson(settings.currency))
            .apply()

        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.countryKey, Gson().toJson(settings.country))
            .apply()

        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.rewardsSettingKey, Gson().toJson(settings.rewardsSetting))
            .apply()

        settingsPreferences.preferences.edit()
            .putString(settingsPreferences.corporateSettingKey, Gson().toJson(settings.corporateSetting))
            .apply()

    }

    /**
     * Stores the settings only when requestSettings succeeds, and then casts the data to
     * SettingsData. On any failure a fresh Throwable is returned, so error details from
     * requestSettings, such as the 400 error entry, do not reach the caller.
     */
    suspend fun refreshSettings(deviceIdentity: DeviceIdentity): Result<Any?> {
        val result = requestSettings(deviceIdentity)
        return if (result is SuccessResult) {
            saveSettings(result.data as SettingsData)
            SuccessResult(Unit)
        } else {
            ErrorResult(Throwable())
        }
    }

    /**
     * Sends the body measures to the member's update endpoint. The endpoint's path takes the
     * member id from loginPreferences as a format argument of the string resource.
     */
    suspend fun updateBodyData(basculeConfig: BasculeConfig): Result<Any?> {
        return try {
            val url = "${context.getEnvironmentString(R.string.EnvironmentSegmentUrlGeneral)}${
                context.getString(R.string.BaseUrlBodyMeasuresUpdate, loginPreferences.getIdSocio())
            }"
            val request = settingApi.updateBody(url, basculeConfig)
            val response = request.await()

            // Only a successful HTTP status updates the local copy, so a rejected update leaves
            // the stored personal data unchanged.
            if (response.isSuccessful) {
                val personalData = getPersonalData()

                personalData.apply {
                    gender = basculeConfig.gender
                    birthdate = basculeConfig.birthdate
                    activityLevel = basculeConfig.activityLevel
                    // The measured height is converted to Double to match the stored field.
                    height = basculeConfig.height.toDouble()
                }

                // The whole object is saved back, so personal-data fields not set above keep their
                // stored values.
                savePersonalData(personalData)
                SuccessResult(Unit)
            } else {
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Returns a SuccessResult holding the settings body, or an ErrorResult. For a 400 response or
     * an HttpException, the first entry of the server's error array is attached when it can be
     * parsed.
     */
    suspend fun requestSettings(deviceIdentity: DeviceIdentity): Result<Any?> {
        return try {

            val url = "${context.getEnvironmentString(R.string.EnvironmentSegmentUrlGeneral)}${context.resources.getString(R.string.BaseUrlSettings)}"

            val requestSettings = settingApi.getSettings(url, deviceIdentity)
            // The custom-app refresh runs after the settings call is made and before its response
            // is awaited. Its result gates success below.
            val isCustomApp = customAppRepository.refreshCustomApp()
            val response = requestSettings.await()
            // Success needs all three: status 200, a non-null body and a true custom-app refresh.
            // A 200 response with a false refresh falls through to the when below and ends in the
            // generic ErrorResult.
            if (response.code() == 200 && (response.body() != null && isCustomApp)) {
                return SuccessResult(requestSettings.await().body()!!)
            }
            return when (requestSettings.await().code()) {
                // A 400 error body is parsed as an ErrorArray and its first error kept, and a
                // missing error body gives a plain ErrorResult. A parse failure or an empty error
                // list throws into the Exception catch below, which wraps it.
                400 -> {
                    val error: Result<Any?> = requestSettings.await().errorBody()?.let {
                        ErrorResult(
                            Gson().fromJson(it.string(), ErrorArray::class.java).errors[0],
                            Throwable()
                        )
                    } ?: ErrorResult(Throwable())
                    error
                }
                else -> {
                    ErrorResult(Throwable())
                }
            }
        } catch (e: HttpException) {
            // Retrofit's HttpException carries the response, whose error body is parsed the same
            // way. Any parse failure falls back to wrapping the HttpException alone.
            e.response()?.errorBody()?.let {
                try {
                    ErrorResult(Gson().fromJson(it.string(), ErrorArray::class.java).errors[0], e)
                } catch (ef: Exception) {
                    ErrorResult(e)
                }
            } ?: ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }


    /**
     * This and the other one-line readers below parse the stored JSON afresh on every call and
     * never return a shared object. Changes made to a returned object are therefore not seen by
     * the next call unless they are saved.
     */
    fun regionalSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The app's colours: the custom app's primary and button-text colours, or the app's own. */
    @JvmField val colors = Colors()

    /** The custom app's title (primary) and button-text colours, or the app's own. */
    @JvmField val customApp = CustomAppColors()

    /**
     * Inner, so it can reach the outer customAppRepository. It holds no state, so every call
     * resolves the colour again. The instances above are created while the repository is
     * constructed, which works because constructor properties are assigned before these
     * initialisers run.
     */
    inner class Colors {
        fun getPrimaryColor(): Int = customAppRepository.resolvePrimaryColor()

        fun getSecondaryColor(): Int = customAppRepository.resolveButtonTextColor()

        // primary and secondary are plain aliases of the two getters above.
        fun primary(): Int = getPrimaryColor()

        fun secondary(): Int = getSecondaryColor()

        /** The primary colour for composables that pass the composer by hand. */
        fun primary(composer: Composer): Color = Color(getPrimaryColor())

        /** The secondary (button-text) colour for composables that pass the composer by hand. */
        fun secondary(composer: Composer): Color = Color(getSecondaryColor())

        /** The colour of checked marks: the primary colour. */
        fun getQuaternaryColor(): Int = getPrimaryColor()
    }

    /**
     * Its properties have custom getters, so each read asks the helper again instead of keeping a
     * value from construction time.
     */
    inner class CustomAppColors {
        val title: Int
            get() = customAppRepository.resolvePrimaryColor()

        val buttonText: Int
            get() = customAppRepository.resolveButtonTextColor()
    }

    /** The member's permissions from the stored settings (onboarding, polls …). */
    fun getSettings(): MemberPermissionDataSettings = getMemberPermission()

    /** Whether the member finished the induction assistant (the diary and home read it). */
    @JvmField val inductionAssistantPrefs: InductionAssistantPrefs = inductionAssistantPreferences

    /** The stored settings under the names the screens of other versions read them by. */
    fun getFormatSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getRegionalSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getUnits(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getPersonalDataSettings(): PersonalDataSettings = getPersonalData()

    fun profile(): PersonalDataSettings = getPersonalData()

    fun centerInfo(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun getCenterSettings(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun centerSettings(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun memberInfo(): MemberPermissionDataSettings = getMemberPermission()

    /**
     * Returns the rewards section, not the general or regional settings.
     */
    fun currentSettings(): RewardsAppSetting = getRewardsSetting()

    fun getTimeZoneData(): TimeZoneData = getTimeZone()

    fun timeZoneSettings(): TimeZoneData = getTimeZone()

    fun timeZone(): TimeZoneData = getTimeZone()

    fun load(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getUnitTexts(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun settings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getUnitSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    fun getCenterData(): CenterSettingAndPermissionDataSettings = getCenterSettingAndPermission()

    fun getUserData(): MemberPreferencesDataSettings = getMemberPreferences()

    /**
     * The getter gets a new JVM name because its default name, getMemberPreferences, would clash
     * with the function of that name. Each read parses the stored JSON again.
     */
    val memberPreferences: MemberPreferencesDataSettings
        @JvmName("memberPreferencesValue") get() = getMemberPreferences()

    fun getCustomAppHelper(): CustomAppHelper = customAppRepository

    /** The custom app (its name, dark theme, colours) under the name the login screens read. */
    val appHelper: CustomAppHelper
        get() = customAppRepository

    /** The member's center from the stored settings; throws when the settings hold none. */
    fun getCenter(): CentersData = getCenterSettingAndPermission().center!!

    /** The custom app: its colours and permissions. */
    @JvmField val settingsFlow: CustomAppHelper = customAppRepository

    /** The colours screens are drawn in: the custom primary and button-text colours or the app's own. */
    @JvmField val flow = AppColors()

    /**
     * config, settings, theme, appearance, cSharedPrefs and appColors are separate AppColors
     * instances. AppColors holds no state, so every one of them returns the same colours as flow.
     */
    @JvmField val config = AppColors()

    @JvmField val settings = AppColors()

    @JvmField val theme = AppColors()

    @JvmField val appearance = AppColors()

    @JvmField val cSharedPrefs = AppColors()

    @JvmField val appColors = AppColors()

    /** The member's unit preferences: the measure unit is the stored regional configuration's id. */
    @JvmField val userPreferences = UserPreferences()

    inner class UserPreferences {
        // Reads the regional configuration afresh on each call, so a saveSettings that changes it
        // shows up on the next call.
        fun getMeasureUnit(): Int = getRegionalConfiguration().id
    }

    /**
     * Every colour member here resolves to one of two helper colours. getValue and its aliases,
     * the primaryColor property and getQuaternaryColor give the primary colour. textColor,
     * secondaryColor and secondary give the button-text colour.
     */
    inner class AppColors {
        fun getValue(): Int = customAppRepository.resolvePrimaryColor()

        fun getColorProgressBar(): Int = getValue()

        fun mainColor(): Int = getValue()

        fun progressValue(): Int = getValue()

        fun primaryColor(): Int = getValue()

        fun tintColor(): Int = getValue()

        fun iconTintColor(): Int = getValue()

        fun getThemeColor(): Int = getValue()

        fun textColor(): Int = customAppRepository.resolveButtonTextColor()

        fun secondaryColor(): Int = textColor()

        /**
         * A property and a function can share the name primaryColor because the property's JVM
         * getter is named getPrimaryColor. The same holds for secondaryColor.
         */
        val primaryColor: Int
            get() = getValue()

        val secondaryColor: Int
            get() = customAppRepository.resolveButtonTextColor()

        /** The image behind a training goal that has none of its own: the custom app's training image. */
        fun getBackgroundImageUrl(): String = customAppRepository.getTrainingImageUrl()

        /** The quaternary colour (checked marks): the primary colour. */
        fun getQuaternaryColor(): Int = getValue()

        /** The secondary (button-text) colour for composables that pass the composer by hand. */
        fun secondary(composer: Composer): Color = Color(textColor())
    }

    /** The regional configuration (units, date formats) under the name the training screens read. */
    fun getRegionalConfigurationSettings(): RegionalConfigurationDataSettings = getRegionalConfiguration()

    /** The rewards settings with the member-program flags (the workout screens read isActiveWorkoutMemberProgram). */
    fun fetchMember(): RewardsAppSetting = getRewardsSetting()

    /** The rewards settings with the tutorial flags (isTutorialDone, isActiveTutorial). */
    fun getTutorial(): RewardsAppSetting = getRewardsSetting()

    /** The same tutorial flags under the name the diary's referral card reads them by. */
    fun getTutorialData(): RewardsAppSetting = getRewardsSetting()
}
