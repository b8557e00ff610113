/*
 * Sets a held state value to null after a 200 ms delay.
 */
package app.home.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetValueAfterDelay(private val state: MutableState<Any?>) {
    suspend operator fun invoke() {
        delay(200L)
        state.value = null
    }
}
