package app.tasks

import app.notification2.BindingAdapters
import runnables.ScheduleRefreshRunnable
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment
import search.SearchFieldHolder
import java.util.TimerTask

/**
 * One TimerTask class for several jobs; kind picks the job and target is cast to the type that job
 * expects, so a mismatch throws ClassCastException in run.
 */
class DelayedTask(var kind: Int, val target: Any) : TimerTask() {
    constructor(connectionManager: TimetableViewModel) : this(0, connectionManager)
    constructor(connection: CalendarHeaderLambda) : this(1, connection)

    override fun run() {
        when (this.kind) {
            0 -> { // Send frame and reschedule
                val sender = this.target as TimetableViewModel
                // Locks the sender so interval, scheduled and the counter are read and changed
                // together.
                synchronized(sender) {
                    // An interval of 0 or a connection not OPEN stops the cycle and clears
                    // scheduled.
                    if (sender.interval != 0L && sender.connection.isInState(ConnectionState.OPEN)) {
                        val connection = sender.connection
                        val counter = sender.counter
                        var payload: ByteArray? = null
                        if (counter != null) {
                            try {
                                // The counter never goes below 1; for a value of 5 the next
                                // payload is the text "6".
                                counter.value = Math.max(counter.value + 1L, 1L)
                                payload = Utf8.bytesOf(counter.value.toString())
                            } catch (e: Throwable) {
                            }
                        }
                        // Mode 0 sends opcode 9, any other mode sends 10.
                        val opcode = if ((sender as FrameSender).mode == 0) 9 else 10
                        val message = Frame()
                        message.fin = true
                        message.opcode = opcode
                        message.setPayload(payload)
                        connection.send(message)
                        var wasScheduled = false
                        try {
                            // Schedules a fresh task because a TimerTask cannot run twice; if the
                            // timer refuses, scheduled becomes false and the cycle ends.
                            sender.timer.schedule(DelayedTask(sender), sender.interval)
                            wasScheduled = true
                        } catch (e: RuntimeException) {
                        }
                        sender.scheduled = wasScheduled
                    } else {
                        sender.scheduled = false
                    }
                }
            }
            1 -> {
                try {
                    // Any failure while closing the socket is ignored.
                    val socket = (this.target as CalendarHeaderLambda).owner.connection.socket
                    socket?.close()
                } catch (e: Throwable) {
                }
            }
            2 -> {
                // Posts to the main looper so the fragment is touched on the UI thread, not the
                // timer thread.
                Handler(Looper.getMainLooper()).post(ScheduleRefreshRunnable(25, this.target as ScheduledVideoCallFragment))
            }
            else -> { // Forward Suggestion
                val searchFieldHolder = this.target as SearchFieldHolder
                val activityContext = searchFieldHolder.itemView.context
                val activityView = searchFieldHolder.itemView
                // Hides the keyboard before passing the selected suggestion and normalized query
                // on.
                val inputMethodManager = activityContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activityView.windowToken, 0) // hideKeyboard
                val host = searchFieldHolder.host
                val suggestionValue = searchFieldHolder.index
                val query = BindingAdapters.normalize(searchFieldHolder.input.text.toString())
                (host as ObsaLinFragment).onSuggestionSelected(suggestionValue, query)
            }
        }
    }
}
