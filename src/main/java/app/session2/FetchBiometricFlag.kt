/*
 * Sends lopdState.isNotificationActive to setNotificationPush and returns the repository's result.
 */
package app.session2

internal suspend fun LopdViewModel.fetchBiometricFlag() =
    notificationRepository
        .setNotificationPush(lopdState.isNotificationActive)
