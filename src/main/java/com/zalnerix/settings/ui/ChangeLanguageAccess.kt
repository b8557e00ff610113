package com.zalnerix.settings.ui

import androidx.lifecycle.viewModelScope
import app.notification2.DateLocaleUtils
import app.result.ErrorResult
import app.result.SuccessResult
import app.session3.ChangeLanguageViewModel
import app.session3.SelectLanguageCoroutine
import com.google.gson.Gson
import com.zalnerix.settings.R
import com.zalnerix.common.entities.api.LanguageDataSettings
import com.zalnerix.common.entities.uimodel.settings.UiSettingsViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The change-language screen's calls on its view model (ChangeLanguageFragment).

/**
 * Loads the languages the server offers (loadingEvent true while the call runs): their codes go to
 * resultEvent as the list's rows, a failure's message to errorEvent.
 */
internal fun ChangeLanguageViewModel.loadLanguages() {
    loadingEvent.value = true
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { changeLanguageRepository.getLanguages() }
        loadingEvent.value = false
        if (result is SuccessResult<*>) {
            @Suppress("UNCHECKED_CAST")
            languages = result.data as java.util.ArrayList<LanguageDataSettings>?
            resultEvent.value = languages.orEmpty().map { UiSettingsViewData(it.codeLanguage) }
        } else {
            errorEvent.value = (result as ErrorResult<*>).exception?.message ?: context.getString(R.string.common_error_global)
        }
    }
}

/**
 * Changes the member's language to [code] on the server (SelectLanguageCoroutine); once it is
 * accepted the language is stored as the member's setting and the app runs in it (successEvent
 * gets the code), otherwise errorEvent gets the reason.
 */
internal suspend fun ChangeLanguageViewModel.changeLocale(code: String) {
    selectedLanguage = code
    loadingEvent.value = true
    val result = withContext(Dispatchers.IO) { SelectLanguageCoroutine(this@changeLocale).invoke() }
    loadingEvent.value = false
    val language = languages.orEmpty().firstOrNull { it.codeLanguage == code }
    if (result is SuccessResult<*> && language != null) {
        settingsRepository.settingsPreferences.preferences.edit()
            .putString(settingsRepository.settingsPreferences.languageKey, Gson().toJson(language))
            .commit()
        DateLocaleUtils.applyAppLanguage(context)
        successEvent.value = code
    } else {
        errorEvent.value = (result as? ErrorResult<*>)?.exception?.message ?: context.getString(R.string.common_error_global)
    }
}
