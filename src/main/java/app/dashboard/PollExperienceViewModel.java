package app.dashboard;

import Bh.S_2;
import Bh.X_2;
import Bh.k0_2;

import androidx.lifecycle.ViewModel;

/**
 * Holds the poll being answered. selectedPollId is -1 until a poll is selected.
 */
public final class PollExperienceViewModel extends ViewModel {
    public CustomPollState customPollState;
    public final k0_2 uiState;
    public final S_2 uiStateFlow;
    public String selectedPollId = "-1";

    public PollExperienceViewModel() {
        k0_2 stateFlow = X_2.c(new CustomPollState());
        this.uiState = stateFlow;
        this.uiStateFlow = new S_2(stateFlow);
        // customPollState is kept separate from the flow value; the updater and the params builder
        // read it.
        this.customPollState = new CustomPollState();
    }
}
