package token

import androidx.lifecycle.ViewModel

/**
 * Owns the device-token jobs that FirebaseControlMessagingService launches on its scope when
 * Firebase hands out a new token.
 */
class TokenViewModel(@JvmField val deviceTokenRepository: DeviceTokenRepository) : ViewModel()
