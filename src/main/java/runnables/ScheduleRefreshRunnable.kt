package runnables

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment

/**
 * A runnable that serves several screens, chosen by kind; kind 25 is the scheduled video call
 * screen's timed refresh (DelayedTask kind 2 posts it to the main looper every 30 seconds while
 * the call can be joined), which binds the call's details again.
 */
class ScheduleRefreshRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as ScheduledVideoCallFragment).bindCallDetails()
        }
    }
}
