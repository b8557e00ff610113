package callbacks

import androidx.activity.result.ActivityResultCallback
import com.zalnerix.profile.ui.fragments.SoltaNixFragment

/**
 * The answer to a permission request; [kind] picks the screen. Kind 4 (SoltaNixFragment, the
 * fitness permissions): all granted or not goes to the view model's event channel, which the
 * fragment's status observer turns into the connection (or a refusal notice).
 */
class FitPermissionCallback(val kind: Int, val target: Any?) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val fragment = target as SoltaNixFragment
        fragment.viewModel.eventChannel.setValue(result.isNotEmpty() && result.values.all { it })
    }
}
