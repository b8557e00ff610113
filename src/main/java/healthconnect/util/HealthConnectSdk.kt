package healthconnect.util

import android.content.Context
import android.os.UserManager

object HealthConnectSdk {
    fun getSdkStatus(context: Context): Int {
        // Profile users always get 1, even when the service exists.
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager

        // 3 when the health connect service is reachable for a non-profile user, else 1
        return if (!userManager.isProfile && context.getSystemService("healthconnect") != null) 3 else 1
    }
}
