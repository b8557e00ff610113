/*
 * Wraps a poll-selected callback as a no-argument action that passes the poll's id when invoked.
 */
package app.poll.ui

import com.zalnerix.common.entities.api.polls.PollDataItem

class PollOptionAction(onPollSelected: (String?) -> Unit, val pollItem: PollDataItem?, val index: Int): () -> Unit {
    private val onPollSelected: (String?) -> Unit = onPollSelected

    override fun invoke() {
        handleSelection()
    }

    private fun handleSelection() {
        // For indexes 0 to 7, a null pollItem throws NullPointerException. For any other index, a
        // null pollItem passes "-1" instead.
        when (index) {
            0 -> onPollSelected(pollItem!!.idPoll)
            1 -> onPollSelected(pollItem!!.idPoll)
            2 -> onPollSelected(pollItem!!.idPoll)
            3 -> onPollSelected(pollItem!!.idPoll)
            4 -> onPollSelected(pollItem!!.idPoll)
            5 -> onPollSelected(pollItem!!.idPoll)
            6 -> onPollSelected(pollItem!!.idPoll)
            7 -> onPollSelected(pollItem!!.idPoll)
            else -> onPollSelected(pollItem?.idPoll ?: "-1")
        }
    }
}
