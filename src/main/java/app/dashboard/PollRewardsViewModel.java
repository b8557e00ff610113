/*
 * Abstract contract for a view model that drives poll answering and rewards feedback: it exposes a
 * UI state flow and takes actions to select, answer and remove polls, set a star rating and submit
 * feedback.
 */
package app.dashboard;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class PollRewardsViewModel extends ViewModel {
    public abstract StateFlow getUiState();

    public abstract void removePoll(String pollId);

    public abstract void selectPoll(String pollId);

    public abstract void setStarRating(int stars);

    public abstract void submitFeedback();

    public abstract void submitPollAnswers(String pollId, List answers);
}
