/*
 * Groups each settings section of one response into a single object that Gson deserializes, with
 * every property bound to an explicit JSON key through SerializedName. Each section is its own
 * type and is parsed from the nested object under its key.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/**
 * Keys timeZone and rewardSetting differ from their property names. Renaming any property leaves
 * parsing unchanged as long as its annotation keeps the key string.
 */
data class SettingsData(
    @SerializedName("personalData")
    val personalData: PersonalDataSettings,
    @SerializedName("language")
    val language: LanguageDataSettings,
    @SerializedName("regionalConfiguration")
    val regionalConfiguration: RegionalConfigurationDataSettings,
    @SerializedName("memberPermission")
    val memberPermission: MemberPermissionDataSettings,
    @SerializedName("centerSettingAndPermission")
    val centerSettingAndPermission: CenterSettingAndPermissionDataSettings,
    @SerializedName("bookingSetting")
    val bookingSetting: BookingDataSettings,
    @SerializedName("autoLoginSettings")
    val autoLoginSettings: ListExternalApps,
    @SerializedName("homeSetting")
    val homeSetting: HomeDataSettings,
    @SerializedName("memberPreference")
    val memberPreference: MemberPreferencesDataSettings,
    @SerializedName("timeZone")
    val timeZoneData: TimeZoneData,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("country")
    val country: Country,
    @SerializedName("rewardSetting")
    val rewardsSetting: RewardsAppSetting,
    @SerializedName("corporateSetting")
    val corporateSetting: CorporateDataDto,
)
