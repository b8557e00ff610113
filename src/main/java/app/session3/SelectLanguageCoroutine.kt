package app.session3

class SelectLanguageCoroutine(
    private val parent: ChangeLanguageViewModel
) {

    // Sends -1 when the selected language is not in the loaded list
    suspend operator fun invoke() =
        parent.changeLanguageRepository.changeLanguage(parent.languages?.firstOrNull {
            // A null selection is matched as an empty code.
            it.codeLanguage == (parent.selectedLanguage ?: "")
        }?.id ?: -1)
}
