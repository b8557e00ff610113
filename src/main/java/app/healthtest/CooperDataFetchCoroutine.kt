package app.healthtest

/**
 * Suspend function to fetch cooper test data
 */
suspend fun cooperDataFetchCoroutine(cooperViewModel: CooperTestViewModel) =
    cooperViewModel.healthTestRepository.getCooperTest(cooperViewModel.loginRepository.session.userId)
