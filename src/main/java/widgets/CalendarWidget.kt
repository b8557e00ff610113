package widgets

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment

/**
 * A listener that serves several screens, chosen by kind; kind 28 is the scheduled video call
 * screen's pull to refresh, which binds the call's details again.
 */
class CalendarWidget(private val kind: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            28 -> (target as ScheduledVideoCallFragment).bindCallDetails()
        }
    }
}
