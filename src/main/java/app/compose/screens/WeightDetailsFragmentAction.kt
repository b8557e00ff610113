/*
 * Runs one of three navigation behaviours of the weight details screen, chosen by the caseIndex
 * fixed at construction and repeated on every invoke. Any index other than 0 or 1 triggers a back
 * press.
 */
package app.compose.screens

import android.os.Bundle
import com.zalnerix.health.ui.fragments.WeightDetailsFragment

class WeightDetailsFragmentAction(
    private val fragment: WeightDetailsFragment,
    private val caseIndex: Int,
    ) : () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {
            // Navigates only while the last-weight check is the current destination.
            0 -> fragment.navController?.let { navController ->
                val destination = navController.currentDestination
                if (destination != null && R.id.healt_checkLastWeight == destination.id) {
                    navController.navigate(R.id.actionDatePickerToRegisterHealthType, null)
                }
            }

            // Navigation runs only if the current destination defines the action, and it passes an
            // empty Bundle. finish is called afterwards even when navController is null or no
            // navigation happened.
            1 -> {
                fragment.navController?.let { navController ->
                    val args = Bundle()
                    val destination = navController.currentDestination
                    if (destination != null && destination.getAction(R.id.actionWeightDetailsToMainFragment) != null) {
                        navController.navigate(R.id.actionWeightDetailsToMainFragment, args)
                    }
                }
                fragment.activity?.finish()
            }

            else -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
