/*
 * Holds one country's dial data for Gson, which fills countryCode and codeDial from the JSON keys
 * code and dial_code.
 */
package com.zalnerix.common.entities.uimodel.login

import com.google.gson.annotations.SerializedName

data class CountryPhoneCode(
    @SerializedName("code")
    val countryCode: String,
    @SerializedName("dial_code")
    val codeDial: String,
    val name: String,
)
