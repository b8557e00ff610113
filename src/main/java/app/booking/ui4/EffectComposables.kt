package app.booking.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Side effects of composables that the screens drive with their own composer. */
object EffectComposables {
    /**
     * While composed, hands each event of the screen's lifecycle owner to [onEvent] (a screen
     * reloads its data on ON_RESUME); the observer goes when the composable leaves or the owner
     * changes.
     */
    @Composable
    @JvmStatic
    @JvmName("LifecycleActionEffect")
    fun ActionEffect(onEvent: (Lifecycle.Event) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ActionEffect(onEvent: Function1<*, *>, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = { ActionEffect { event: Lifecycle.Event -> (onEvent as (Any?) -> Any?).invoke(event) } }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
