package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.result2.AdDialogFragment

/**
 * The activity-result callbacks of the screens that launch through the merged class, by [kind]:
 * 29, the diary ad's web page (AdDialogFragment) came back, so the ad it opened from closes.
 */
class ResultCallback(val kind: Int, val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            29 -> (target as AdDialogFragment).dismiss()
        }
    }
}
