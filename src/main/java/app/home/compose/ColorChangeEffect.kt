/*
 * Handles the home screen's colour-change broadcast receiver in two roles, chosen by index. As a
 * disposable effect it unregisters the receiver when the screen leaves composition. As a lifecycle
 * observer it registers the receiver on resume and unregisters it on pause.
 */
package app.home.compose

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.core.content.ContextCompat

class ColorChangeEffect(
    private val context: Context,
    private val receiver: HomeActionReceiver,
    private val index: Int,
) : (Any) -> Any {
    // Index 0 builds the disposable-effect result; any other index handles lifecycle events.
    override fun invoke(p1: Any): Any {
        when (index) {
            0 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                return disposableEffectScope.onDispose {
                    try {
                        // Unregistering a receiver that is not registered throws
                        // IllegalArgumentException, which is why this call is wrapped in a catch.
                        context.unregisterReceiver(receiver)
                    } catch (e: IllegalArgumentException) {
                        // Already unregistered on pause.
                    }
                }
            }
            else -> {
                val event = p1 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this
                    // receiver.
                    ContextCompat.registerReceiver(
                        context, receiver, IntentFilter("com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")
                    , ContextCompat.RECEIVER_NOT_EXPORTED)
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    context.unregisterReceiver(receiver)
                }
                // The lifecycle callback's result is not used, so Unit is returned.
                return Unit
            }
        }
    }
}
