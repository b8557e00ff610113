// Whether to show the rationale for a permission the user denied: androidx.core's ActivityCompat,
// under the name the workout editor's permission result (app.ui2.WorkoutEventLambda kind 14) calls.
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionCompat {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
