package com.zalnerix.common.entities.uimodel.settings

/** One language of the change-language list, named by its language code. */
data class UiSettingsViewData(
    val language: String
)
