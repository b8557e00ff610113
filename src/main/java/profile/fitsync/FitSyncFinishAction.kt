/*
 * Closes SoltaNixSyncActivity in one of two ways, picked by actionId. Id 0 just finishes it. Any
 * other value first sets RESULT_OK with an Intent whose IS_GOOGLE_FIT_SYNC extra is true, so an
 * activity that started it for a result receives that flag.
 */
package profile.fitsync

import android.app.Activity
import android.content.Intent
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity

class FitSyncFinishAction(
    private val activity: SoltaNixSyncActivity,
    private val actionId: Int,
) : (() -> Unit) {
    override fun invoke() {
        when (actionId) {
            0 -> activity.finish()
            else -> {
                val resultIntent = Intent()
                resultIntent.putExtra("IS_GOOGLE_FIT_SYNC", true)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }
}
