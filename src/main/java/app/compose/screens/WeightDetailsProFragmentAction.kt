/*
 * Runs one of three navigation behaviours of the pro weight details screen, chosen by caseIndex.
 * Index 0 presses back, 1 moves on from the last-weight check, and any other index returns to the
 * main fragment and closes the activity.
 */
package app.compose.screens

import android.os.Bundle
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment

class WeightDetailsProFragmentAction(
    private val fragment: WeightDetailsProFragment,
    private val caseIndex: Int,
    ) : () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Navigates only while the last-weight check is the current destination.
            1 -> fragment.navController?.let { navController ->
                val destination = navController.currentDestination
                if (destination != null && R.id.healt_checkLastWeight == destination.id) {
                    navController.navigate(R.id.actionDatePickerToRegisterHealthType, null)
                }
            }

            else -> {
                // Navigation is skipped when navController is null or the current destination
                // lacks this action, yet finish below still runs, so the activity closes either
                // way.
                fragment.navController?.let { navController ->
                    val args = Bundle()
                    val destination = navController.currentDestination
                    if (destination != null && destination.getAction(R.id.actionWeightDetailsProToMainFragment) != null) {
                        navController.navigate(R.id.actionWeightDetailsProToMainFragment, args)
                    }
                }
                fragment.activity?.finish()
            }
        }
    }
}
