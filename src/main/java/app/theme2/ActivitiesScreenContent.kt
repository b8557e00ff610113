/*
 * Recomposition entry that calls BookingComposables.renderCenterItem again with every captured
 * argument, the composer it is handed and the captured defaultFlags. The caller can therefore
 * restart that composable later without keeping its inputs itself.
 */
package app.theme2

import androidx.compose.runtime.Composer
import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter

/**
 * Recomposition lambda that calls [BookingComposables.renderCenterItem] again with the captured
 * arguments, the given composer and the updated changed flags.
 */
class ActivitiesScreenContent(
    val timeMillis: Long,
    val query: String,
    val activityType: Int,
    val center: GetActivitiesAndSportsCenter?,
    val onSearchClick: (Any?) -> Unit,
    val onSportClick: (Any?) -> Unit,
    val onActivityClick: (Any?) -> Unit,
    val onBack: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Any?, Any?) -> Unit {
    /**
     * The changed argument is not read; the flags come from the captured changedFlags, with the
     * lowest bit set before they pass through V.t_2.o.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        BookingComposables.renderCenterItem(
            timeMillis,
            query,
            activityType,
            center,
            onSearchClick,
            onSportClick,
            onActivityClick,
            onBack,
            onRetry,
            composer as Composer,
            V.t_2.o(changedFlags or 1),
            defaultFlags,
        )
    }
}
