/*
 * Stores the arguments of a HealthScreen call so the screen can be composed again with the same
 * times, labels and callbacks. Invoking it takes a Composer, derives two flag words from the
 * captured changed flags and forwards them with every field to HealthScreenKt.HealthScreen.
 */
package app.lifecycle

import app.health.HealthScreenKt
import androidx.compose.runtime.Composer
import app.ui.runtime.ComposerKt
import kotlin.jvm.internal.Lambda

class HealthScreen(
    val showHeader: Boolean,
    val startTime: Long,
    val endTime: Long,
    val dateRangeKey: String,
    val headerTitle: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onSyncAction: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onItemLongClick: (Any?) -> Unit,
    val onFilterAction: () -> Unit,
    val onTodayAction: (Any?) -> Unit,
    val onExportAction: (Any?) -> Unit,
    val onSelectAction: (Any?) -> Unit,
    val onDeleteAction: (Any?) -> Unit,
    val onEditAction: (Any?) -> Unit,
    val onRefreshAction: () -> Unit,
    val onShareAction: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed argument passed in is not used; only the captured values count.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The lowest bit of changedFlags is set before V.t_2.o is applied. Unlike
        // FitSummaryContent, this holder passes on no default flags word.
        val d = V.t_2.o(changedFlags or 1)
        val e = V.t_2.o(changedFlags1)
        HealthScreenKt.HealthScreen(
            showHeader,
            startTime,
            endTime,
            dateRangeKey,
            headerTitle,
            onPrimaryAction,
            onSecondaryAction,
            onSyncAction,
            onItemClick,
            onItemLongClick,
            onFilterAction,
            onTodayAction,
            onExportAction,
            onSelectAction,
            onDeleteAction,
            onEditAction,
            onRefreshAction,
            onShareAction,
            composer,
            d,
            e
        )
    }
}
