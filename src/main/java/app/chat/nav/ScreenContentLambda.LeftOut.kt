// Left out of the build (README, part P-chat): the kinds of the merged app.chat.nav.ScreenContentLambda
// that nothing in this version creates: the weight detail (1) and weight history (other kinds)
// destinations of another version's weight navigation, over WeightDetailScreen and
// WeightHistoryScreen composables that stand in no file (this version's weight screens are
// ActionKt.WeightDetail and HomeScreenHost.weightHistoryScreen, and nothing registers the
// WeightScreens routes). Moved here unchanged from ScreenContentLambda.kt.
package app.chat.nav

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.booking.ui4.getParcelableCompat
import app.navigation.NavigationTargets
import app.weight.history.WeightHistoryScreen
import app.workout.ui.WeightDetailScreen
import com.zalnerix.common.entities.uimodel.health.weight.WeightData

class ScreenContentLambdaLeftOutCases(
    val callback: () -> Unit,
    val context: Context,
    val kind: Int,
) {
    fun invoke(bkStEntry: NavBackStackEntry, composer: Composer, p2: Int) {
        when (kind) {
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
