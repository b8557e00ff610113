package app.healthtest

/**
 * Suspend function to fetch blood pressure data
 */
suspend fun weightScopeCoroutine(viewModel: BloodPressureViewModel) =
    viewModel.healthTestRepository.getBloodPressureTest(viewModel.loginRepository.session.userId)
