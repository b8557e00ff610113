/*
 * Records whether a member accepted the general and biometric consent terms and answered the
 * biometrics question, as Gson-mapped booleans.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesTermsDataSettings(
    @SerializedName("isAcceptedLOPD") val isAcceptedLOPD: Boolean,
    @SerializedName("isAceptedBiometricLOPD") val isAceptedBiometricLOPD: Boolean,
    @SerializedName("isAnsweredBiometrics") val isAnsweredBiometrics: Boolean
)
