// A star of the poll's rating row was tapped (app.dispatch.ContentLambda kind 3): the rating becomes
// that many stars on the poll view model.
package pollactions

import app.dashboard.PollRewardsViewModel

class RatingCallback(val viewModel: PollRewardsViewModel, val kind: Int) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        viewModel.setStarRating(stars)
    }
}
