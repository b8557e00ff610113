package app.login.acciona

import com.zalnerix.login.acciona.AccionaLoginFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda handler for AccionaLoginFragment — no-arg callbacks.
 *
 * mode 0 — () -> Unit   dispatches a back press to the activity
 * other  — () -> Unit   navigateAfterLogin
 */
class AccionaBackHandler(
    val fragment: AccionaLoginFragment,
    val mode: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (mode) {
            // Does nothing when the fragment is detached, because activity is then null.
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.viewModel.navigateAfterLogin()
        }
    }
}
