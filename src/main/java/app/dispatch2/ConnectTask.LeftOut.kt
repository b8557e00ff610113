// Left out of the build (README, part P-weight): kind 0 of app.dispatch2.ConnectTask, a runnable of
// the AiLink BLE library's ELinkBleServer (its GATT callback, ble/scale/ScaleGattCallback, posts it
// on a connection), which the merge joined into the app's class. Only the left-out
// ScaleGattCallback creates it, and it reads the library's internals, so it cannot compile. Moved
// here unchanged from ConnectTask.kt, which keeps the kinds the app creates.
package app.dispatch2

import app.events.SessionEvents
import ble.scale.ScaleGattCallback
import com.pingwang.bluetoothlib.server.ELinkBleServer

class ConnectTaskLeftOutCases(val target: Any?, val actionId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val callback = target as ScaleGattCallback
                callback.target as ELinkBleServer
                // Walks the registered observers without notifying them.
                for (observer in SessionEvents.observers) {
                }
            }
        }
    }
}
