/*
 * Returns the getActivitiesAndSportsCenter result from viewModel.addOrReplaceRepository unchanged.
 */
package app.activity

suspend fun fetchActivitiesRequest(viewModel: RegisterActivityViewModel) = viewModel.addOrReplaceRepository.getActivitiesAndSportsCenter()
