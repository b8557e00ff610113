/*
 * Stores every argument of one CalendarWidget call so the call can be replayed as a (Composer?,
 * Int) lambda. Each invoke passes the fifteen non-flag values through in declaration order.
 */
package app.home.ui2

import app.calendar.ui.CalendarWidget
import com.zalnerix.common.entities.api.TimeZoneData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1

class RedeemScreenContent(
    @JvmField val title: String,
    @JvmField val showHeader: Boolean,
    @JvmField val items: List<*>,
    @JvmField val subtitle: String,
    @JvmField val enabled: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val code: String,
    @JvmField val timeZoneData: TimeZoneData,
    @JvmField val onBack: () -> Unit,
    @JvmField val onRedeem: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val dates: List<*>,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Two flag words are passed because the widget takes more parameters than one Compose
        // changed word covers. Only the first word gets its low bit set, both go through V.t_2.o,
        // and the changed value handed to invoke is not read.
        val changed0 = V.t_2.o(changedFlags or 1)
        val changed1 = V.t_2.o(changedFlags1)
        CalendarWidget(
            title,
            showHeader,
            items,
            subtitle,
            enabled,
            loading,
            code,
            timeZoneData,
            onBack,
            onRedeem,
            onDismiss,
            onItemClick,
            startTime,
            endTime,
            dates,
            composer,
            changed0,
            changed1
        )
    }
}
