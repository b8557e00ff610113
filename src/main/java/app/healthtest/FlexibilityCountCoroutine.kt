package app.healthtest

/**
 * Suspend function to fetch flexibility test data
 */
suspend fun flexibilityCountCoroutine(flexibilityViewModel: FlexibilityTestViewModel) =
    flexibilityViewModel.healthTestRepository.getFlexibilityTest(
        flexibilityViewModel.loginRepository.session.userId
    )
