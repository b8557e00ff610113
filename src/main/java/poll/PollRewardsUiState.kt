// The experience poll's rewards state (the stars chosen, feedback, staff) under the name the home
// poll's rating item reads it by: app.dashboard.PollExperienceRewardsUiState.
package poll

typealias PollRewardsUiState = app.dashboard.PollExperienceRewardsUiState
