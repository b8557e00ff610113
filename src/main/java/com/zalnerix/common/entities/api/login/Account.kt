/*
 * Holds a signed-in account with its center, language and two-factor flags; @Parcelize generates
 * the Parcelable code so it can travel in Android bundles.
 */
package com.zalnerix.common.entities.api.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(
    val idUser: Int,
    val name: String,
    val photo: String? = null,
    val token: String,
    val centerId: Int,
    val centerName: String,
    val centerRequired2FA: Boolean,
    val codeLanguage: String,
    val isDefaultAccount: Boolean = false,
    val isEnabled2FA: Boolean,
    val isDeviceBlocked: Boolean,
) : Parcelable
