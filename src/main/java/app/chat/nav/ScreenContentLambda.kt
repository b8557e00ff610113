package app.chat.nav

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.NavigationActions
import app.navigation.NavigationTargets
import app.booking.ui4.BindingAdapter
import app.booking.ui4.getParcelableCompat
import app.weight.history.WeightHistoryScreen
import app.workout.ui.WeightDetailScreen
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import kotlin.jvm.internal.Lambda

// kind selects the destination: 0 professional list, 1 weight detail, otherwise weight history
class ScreenContentLambda(
    val callback: () -> Unit,
    val context: Context,
    val kind: Int,
) : Lambda<Unit>(3), (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(bkStEntry: NavBackStackEntry, composer: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // A missing arguments bundle yields a null category, and the screen receives that
                // null.
                val bundle = bkStEntry.arguments
                val category = bundle?.getParcelableCompat("professionalListArgs", ProfessionalCategory::class.java)
                // The 7 and 6 passed to the navigation helpers are kept as they stand, since the
                // shown code does not say what they select.
                val navigationActions = NavigationActions(context, 7)
                BindingAdapter.ProfessionalListScreen(
                    professionalCategory = category,
                    callback = callback,
                    navigationActions = navigationActions,
                    composer = composer,
                    changed = 0,
                )
            }

            1 -> {
                val backStackEntry = bkStEntry
                val bundle = backStackEntry.arguments
                val weightData = bundle?.getParcelableCompat("WeightData", WeightData::class.java)
                // An absent id gives an empty string, but a missing bundle gives null, so the
                // screen must accept both.
                val idWeightData = bundle?.getString("IdWeightData", "")
                // Deletion is off unless the argument is present and true, including when there is
                // no bundle at all.
                val deleteWeight = bundle?.getBoolean("CanDeleteWeight", false) ?: false

                WeightDetailScreen(
                    weightData = weightData,
                    weightMetric = idWeightData,
                    canDeleteWeight = deleteWeight,
                    navigationTargets = NavigationTargets(context, 6),
                    callback = callback,
                    composer = composer,
                    changed = 0
                )


            }

            else -> {
                // WeightHistoryId has no default, so the screen gets null when the argument is
                // missing.
                val bundle = bkStEntry.arguments
                WeightHistoryScreen(
                    weightHistoryId = bundle?.getString("WeightHistoryId"),
                    navigationTargets = NavigationTargets(context, 7),
                    callback = callback,
                    composer = composer,
                    changed = 0
                )
            }
        }
    }
}
