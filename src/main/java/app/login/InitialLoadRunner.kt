/*
 * Marks the screen as loading, then runs the view model's manual code load.
 */
package app.login

internal class InitialLoadRunner(private val viewModel: Auth2FAViewModel) {
    suspend fun execute() {
        viewModel.uiStateFlow.value = LoginContent(isLoading = true)
        viewModel.loadManualCode()
    }
}
