/*
 * Captures every argument of a FitSummary call, including the weight data, time range, labels and
 * four action callbacks, so the summary can be composed again from the same values. Invoking it
 * with a Composer rebuilds the flag words and forwards everything in the same order to
 * FitSummaryKt.FitSummary.
 */
package app.lifecycle

import app.summary.FitSummaryKt
import androidx.compose.runtime.Composer
import app.ui.runtime.ComposerKt
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData
import kotlin.jvm.internal.Lambda

class FitSummaryContent(
    val startTime: Long,
    val endTime: Long,
    val isMetric: Boolean,
    val currentWeight: CurrentWeightData?,
    val userName: String,
    val weightHistory: List<Any?>,
    val fitData: SoltaNixData?,
    val hasData: Boolean,
    val dateLabel: String,
    val isLoading: Boolean,
    val statusText: String,
    val unitLabel: String,
    val onSyncAction: (Any?) -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onRefreshAction: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The p2 argument is unused. changedFlags gets its lowest bit set before both flag words pass
     * through V.t_2.o, and defaultFlags is handed on unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val d = V.t_2.o(changedFlags or 1)
        val e = V.t_2.o(changedFlags1)
        FitSummaryKt.FitSummary(
            startTime,
            endTime,
            isMetric,
            currentWeight,
            userName,
            weightHistory,
            fitData,
            hasData,
            dateLabel,
            isLoading,
            statusText,
            unitLabel,
            onSyncAction,
            onPrimaryAction,
            onSecondaryAction,
            onRefreshAction,
            p1,
            d,
            e,
            defaultFlags
        )
    }
}
