package app.session2

/**
 * Sends the notification and biometric choices from lopdState to the LOPD acceptance endpoint.
 */
internal suspend fun LopdViewModel.saveTwoFactorFlags() = acceptLopdRepository
    .acceptLopd(isNotificationActive = lopdState.isNotificationActive, isBiometricActive = lopdState.isBiometricActive)
