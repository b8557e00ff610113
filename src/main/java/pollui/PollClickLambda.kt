// The poll screen's toolbar close action (app.ui.lambda.ComposableContentLambda kind 9): hands the
// poll to the screen's callback.
package pollui

import com.zalnerix.common.entities.api.polls.PollDataItem

class PollClickLambda(val onPollClick: (Any?) -> Any?, val item: PollDataItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        onPollClick(item)
    }
}
