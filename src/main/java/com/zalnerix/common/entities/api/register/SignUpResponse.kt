/*
 * Bundles SignUpCenter entries with a language code, user id, two tokens and two flags.
 */
package com.zalnerix.common.entities.api.register

data class SignUpResponse(
    val signUpCenters: List<SignUpCenter>,
    val codeLanguage: String,
    val idUser: Int,
    val publicToken: String,
    val token: String,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
