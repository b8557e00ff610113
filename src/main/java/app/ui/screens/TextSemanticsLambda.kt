// The semantics block of a text field in its error state (kind 8): the field reports the error
// message to accessibility services (SemanticsPropertyReceiver.error).
package app.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

class TextSemanticsLambda(val text: String, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.error(text)
    }
}
