/*
 * Forwards a callback argument to the view model: index 0 sets a star rating, and other indexes
 * remove a poll by id.
 */
package app.poll.ui

import app.dashboard.PollRewardsViewModel

class PollTextHandler(private val viewModel: PollRewardsViewModel, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (index == 0) {
            // The number is truncated, so 4.7 sets a rating of 4.
            viewModel.setStarRating((p1 as Number).toInt())
        } else {
            viewModel.removePoll(p1 as String)

        }

    }

}
