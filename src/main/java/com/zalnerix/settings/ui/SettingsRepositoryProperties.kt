package com.zalnerix.settings.ui

import app.api2.SettingsRepository

// The settings screens read the stored settings as properties; SettingsRepository serves them
// through getters (a property of the same name would clash with them on the JVM).

internal val SettingsRepository.centerSettingAndPermission get() = getCenterSettingAndPermission()

internal val SettingsRepository.personalData get() = getPersonalData()

internal val SettingsRepository.memberPermission get() = getMemberPermission()
