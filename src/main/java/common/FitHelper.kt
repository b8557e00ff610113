package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** What the Google Fit screen does when the fitness permissions are refused. */
object FitHelper {
    /** Opens this app's details in the system settings, where the permissions can be granted by hand. */
    @JvmStatic
    fun onPermissionDenied(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
