package app.dashboard;

import Bh.i0_2;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Contract for a poll view model that also collects a star rating and feedback.
 */
public abstract class PollRewardsViewModel extends ViewModel {
    public abstract i0_2 getUiState();

    public abstract void removePoll(String pollId);

    public abstract void selectPoll(String pollId);

    public abstract void setStarRating(int stars);

    public abstract void submitFeedback();

    public abstract void submitPollAnswers(String pollId, List answers);
}
