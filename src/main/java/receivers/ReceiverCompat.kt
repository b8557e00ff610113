// Registering a broadcast receiver the way the app does on every API level (the flag argument from
// API 33 on): app.booking.ui4's Context.registerReceiverCompat, under the name the workout screens'
// lifecycle observers (app.ui2.WorkoutEventLambda) call.
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import app.booking.ui4.registerReceiverCompat

object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        context.registerReceiverCompat(receiver, filter)
}
