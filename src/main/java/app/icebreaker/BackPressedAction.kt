/*
 * Forwards each call to the dispatcher's onBackPressed.
 */
package app.icebreaker

import androidx.activity.OnBackPressedDispatcher

class BackPressedAction(private val receiver: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
