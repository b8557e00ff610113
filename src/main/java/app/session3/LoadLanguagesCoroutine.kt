/*
 * Loads the language list on the IO dispatcher and stores it on the parent with the current
 * language code. It flags as selected the entries whose code equals that current code, then posts
 * the list to loadingEvent. On failure it posts a localized global error text to resultEvent
 * instead.
 */
package app.session3

import com.zalnerix.common.R as CommonR
import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.LanguageDataSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLanguagesCoroutine(private val parent: ChangeLanguageViewModel) {

    suspend operator fun invoke() {
        val languagesResult: Result<ArrayList<LanguageDataSettings>> =
            withContext(Dispatchers.IO) {
                parent.changeLanguageRepository.getLanguages() as Result<ArrayList<LanguageDataSettings>>
            }
        when (languagesResult) {
            is SuccessResult -> {
                parent.languages = languagesResult.data
                parent.selectedLanguage = parent.changeLanguageRepository.getCurrentLanguage()
                // A null list marks nothing and leaves loadingEvent unset.
                parent.languages?.run {
                    // Every entry is rewritten, so an older selection is cleared. With current
                    // code "es" and entries "en" and "es", only "es" ends up selected.
                    indices.forEach { item ->
                        this[item].selected = parent.selectedLanguage == this[item].codeLanguage
                    }
                    // loadingEvent receives the same list instance held in parent.languages.
                    parent.loadingEvent.value = this
                }
            }

            is ErrorResult -> parent.resultEvent.value =
                parent.context.getString(CommonR.string.common_error_global)
        }
    }
}
