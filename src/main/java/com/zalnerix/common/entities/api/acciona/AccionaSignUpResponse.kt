/*
 * Sign-up result with non-null fields: user id, token and publicToken, language code, a
 * SignUpCenter list and two boolean flags.
 */
package com.zalnerix.common.entities.api.acciona

import com.zalnerix.common.entities.api.register.SignUpCenter

data class AccionaSignUpResponse(
    val centers: List<SignUpCenter>,
    val codeLanguage: String,
    val idUser: Int,
    val publicToken: String,
    val token: String,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
