// Left out of the build (README, part F-appcore): kinds 0 and 1 of the merged app.tasks.DelayedTask,
// with the two constructors that make them. They are a websocket client's timer tasks (a
// periodical ping/pong frame sender that schedules itself again, and the closer of a connecting
// socket), library code the merge joined into the app's class; nothing in the app creates them
// (ScheduledVideoCallFragment creates kind 2, SwitchingTextWatcher kind 3) and their frame, sender
// and connection classes stand in no file. Moved here unchanged from DelayedTask.kt.
package app.tasks

import java.util.TimerTask

class DelayedTaskLeftOutCases(var kind: Int, val target: Any) : TimerTask() {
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
        }
    }
}
