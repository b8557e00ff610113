/*
 * Supplies one of two objects an AccountSelectorFragment needs, chosen by caseIndex: 0 builds a
 * DialogScheduler over the fragment's child fragment manager, and any other index returns the
 * fragment's NavController.
 */
package app.login.access

import androidx.navigation.fragment.findNavController
import app.notification2.DialogScheduler
import com.zalnerix.login.fragment.AccountSelectorFragment

class AccountSelectorChildManagerLambda(
    private val fragment: AccountSelectorFragment,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val fm = fragment.childFragmentManager
                val centerId = fragment.viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
                return DialogScheduler(fm, centerId)
            }

            else -> return fragment.findNavController()
        }
    }
}
