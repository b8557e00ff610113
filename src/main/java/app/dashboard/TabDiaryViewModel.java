/*
 * Keeps the poll and rewards screen state in a MutableStateFlow and exposes it as a read-only
 * StateFlow for observers. Each setter reads the current value, builds a copy with one field
 * replaced, and writes it back, while submitFeedback resets to a fresh default state.
 * submitPollAnswers instead starts a coroutine tied to the ViewModel's scope.
 */
package app.dashboard;

import app.bodyfat.ScreenComposables;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TabDiaryViewModel extends PollRewardsViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow uiState;

    public TabDiaryViewModel() {
        // Starts from a default state, so observers get a value before any setter runs.
        MutableStateFlow createMutableState = StateFlowKt.MutableStateFlow(new PollExperienceRewardsUiState());
        mutableState = createMutableState;
        uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(createMutableState);
    }

    @Override
    public final StateFlow getUiState() {
        return uiState;
    }

    @Override
    public final void removePoll(String feedbackText) {
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        MutableStateFlow mutableStateFlow = mutableState;
        // The final 13 is binary 1101, clear only in its second bit, which lines up with the
        // second value argument, feedbackText.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy((PollExperienceRewardsUiState) mutableStateFlow.getValue(), 0, feedbackText, null, null, 13));
    }

    @Override
    public final void selectPoll(String staffSelected) {
        Intrinsics.checkNotNullParameter(staffSelected, "staffSelected");
        MutableStateFlow mutableStateFlow = mutableState;
        // Here 11 is binary 1011, clear only in its third bit, in line with the third value
        // argument, staffSelected.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy((PollExperienceRewardsUiState) mutableStateFlow.getValue(), 0, null, staffSelected, null, 11));
    }

    @Override
    public final void setStarRating(int rating) {
        MutableStateFlow mutableStateFlow = mutableState;
        // 14 is binary 1110, clear only in its first bit, in line with the first value argument,
        // rating.
        mutableStateFlow.setValue(PollExperienceRewardsUiState.copy((PollExperienceRewardsUiState) mutableStateFlow.getValue(), rating, null, null, null, 14));
    }

    @Override
    public final void submitFeedback() {
        PollExperienceRewardsUiState state = new PollExperienceRewardsUiState();
        mutableState.setValue(state);
    }

    @Override
    public final void submitPollAnswers(String filter, List staffList) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        // Runs in viewModelScope, which androidx cancels when the ViewModel is cleared, so the
        // launched work does not outlive this ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMealsContinuation(this, filter, staffList, null));
    }
}
