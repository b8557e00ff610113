package soltanix

import android.app.Activity
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity

/**
 * The Google Fit sync screen's callbacks that its activity hands to SoltaNixFragment: kind 0 (the
 * toolbar's back) closes the screen, kind 1 (the permissions granted and the account connected)
 * ends it with RESULT_OK.
 */
class SoltaNixSyncAction(private val activity: SoltaNixSyncActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
