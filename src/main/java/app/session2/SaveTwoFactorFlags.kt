package app.session2

/**
 * Sends the LOPD acceptance and the notification (commercial communications) choice from lopdState to the LOPD acceptance endpoint,
 * and the biometric choice, where it was asked, to the biometry policy's.
 */
internal suspend fun LopdViewModel.saveTwoFactorFlags() = acceptLopdRepository
    .also { if (lopdState.isVisibleBiometry) it.acceptBiometryLopd(lopdState.isBiometricActive) }
    .acceptLopd(acceptLopd = lopdState.isLOPDActive, acceptCommunications = lopdState.isNotificationActive)
