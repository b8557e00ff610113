package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callbacks of launchers whose screen hands nothing back to the caller, chosen by kind.
 * Kind 3: the workout session feedback (SaveWorkoutSessionActivity) saves the session itself, so
 * its result needs no handling here.
 */
class SimpleResultCallback(val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}
