/*
 * Captures the arguments of one RedeemViewScreen call and replays them when invoked as a
 * (Composer?, Int) lambda, forwarding the nine stored values unchanged and in the same order.
 */
package app.home.ui2

import app.ui.result.RedeemViewScreen
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class RedeemViewContent(
    @JvmField val redeemData: RedeemViewData,
    @JvmField val name: String,
    @JvmField val timeZoneData: TimeZoneData,
    @JvmField val isLoading: Boolean,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val flags: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The screen's flag argument is the stored flags with bit 0 set, passed through V.t_2.o.
        // The changed value from the caller is not read.
        val changedFlags = V.t_2.o(flags or 1)
        RedeemViewScreen(
            redeemData,
            name,
            timeZoneData,
            isLoading,
            startTime,
            endTime,
            onClick,
            onDismiss,
            onRetry,
            composer,
            changedFlags
        )
    }
}
