/*
 * Asks the view model's sign-up repository for the country code list through fetchCenters.
 */
package app.session2

class FetchCountryCodes(val viewModel: RegisterViewModel) {

    suspend fun execute() = viewModel.signUpRepository.fetchCenters()
}
