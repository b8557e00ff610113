package app.notifications3

/**
 * The owner of the device-token jobs: FirebaseControlMessagingService.onNewToken launches
 * SaveDeviceTokenSuspend with its TokenViewModel (deviceTokenRepository: registerDeviceToken,
 * deviceTokenPrefs).
 */
typealias AccountStatus = token.TokenViewModel
