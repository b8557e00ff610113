package app.session2

/**
 * Sends the LOPD acceptance and the notification (commercial communications) choice from lopdState to the LOPD acceptance endpoint.
 */
internal suspend fun LopdViewModel.saveTwoFactorFlags() = acceptLopdRepository
    .acceptLopd(acceptLopd = lopdState.isLOPDActive, acceptCommunications = lopdState.isNotificationActive)
