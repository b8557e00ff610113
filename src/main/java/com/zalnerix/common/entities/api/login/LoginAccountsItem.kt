/*
 * Describes one account returned at login, with its centers, profile details, tokens and TOTP
 * two-factor flag; token may be absent and defaults to null.
 */
package com.zalnerix.common.entities.api.login

import com.zalnerix.common.entities.api.CentersData

data class LoginAccountsItem(
    val centers: List<CentersData>,
    val codeLanguage: String,
    val idUser: Int,
    val lastname: String,
    val name: String,
    val photoURL: String,
    val publicToken: String,
    val token: String? = null,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean,
)
