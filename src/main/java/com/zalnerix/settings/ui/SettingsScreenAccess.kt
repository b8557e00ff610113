package com.zalnerix.settings.ui

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.session3.CheckPasswordChangeSuspend
import kotlinx.coroutines.launch

// The settings screens read the stored settings as properties; SettingsRepository serves them
// through getters (a property of the same name would clash with them on the JVM).

internal val SettingsRepository.centerSettingAndPermission get() = getCenterSettingAndPermission()

internal val SettingsRepository.personalData get() = getPersonalData()

internal val SettingsRepository.memberPermission get() = getMemberPermission()

/**
 * Changes the password from the data-access form: a new password that differs from its
 * repetition is refused on resultEvent (false); otherwise the current and the new password go to
 * the server (checkPasswordChangeSuspend), whose answer arrives on resultEvent. The email is the
 * signed-in user's, which the server takes from the session.
 */
internal fun app.session3.ChangePasswordViewModel.changePassword(
    password: String,
    newPassword: String,
    repeatPassword: String,
    email: String
) {
    if (newPassword != repeatPassword) {
        resultEvent.value = false
        return
    }
    viewModelScope.launch(block = CheckPasswordChangeSuspend(this, password, newPassword, null))
}
