package notifications

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

/**
 * Keeps the push notification that opened the app, so the home screen can route to it once it is
 * shown: the opened flag, the push type, its id and its payload.
 */
class PushNotificationHandler(val repository: NotificationRepository) : ViewModel() {
    fun handlePush(idPush: Int, type: String, message: String) {
        repository.savePush(idPush, type, message)
    }
}

class NotificationRepository(val localDataSource: NotificationPrefs) {
    fun savePush(idPush: Int, type: String, payload: String) {
        localDataSource.preferences.edit()
            .putBoolean(localDataSource.wasOpenKey, true)
            .putString(localDataSource.typeKey, type)
            .putInt(localDataSource.idKey, idPush)
            .putString(localDataSource.payloadKey, payload)
            .apply()
    }

    fun getPayload(): String? = localDataSource.preferences.getString(localDataSource.payloadKey, null)
}

class NotificationPrefs(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("NOTIFICATION_PREFERENCES", Context.MODE_PRIVATE)
    val wasOpenKey = "wasOpenKey"
    val typeKey = "typeKey"
    val idKey = "idKey"
    val payloadKey = "payloadKey"
}
