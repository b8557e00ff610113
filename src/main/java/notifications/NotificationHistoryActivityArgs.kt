package notifications

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The extras NotificationHistoryActivity is started with: the push to show ("idPush", -1 for
 * none) and its message ("message", null for none).
 */
data class NotificationHistoryActivityArgs(
    val idPush: Int = -1,
    val message: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("idPush", idPush)
        putString("message", message)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHistoryActivityArgs {
            bundle.classLoader = NotificationHistoryActivityArgs::class.java.classLoader
            return NotificationHistoryActivityArgs(
                if (bundle.containsKey("idPush")) bundle.getInt("idPush") else -1,
                bundle.getString("message")
            )
        }
    }
}
