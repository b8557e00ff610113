/*
 * Holds the working state of the poll being answered: customPollState, the selected poll id
 * (starting as "-1") and a uiState flow exposed read-only as uiStateFlow. CustomPollMapper,
 * CustomPollAnswerUpdater and PollAnswerParamsBuilder work on these public fields.
 */
package app.dashboard;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PollExperienceViewModel extends ViewModel {
    public CustomPollState customPollState;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public String selectedPollId = "-1";

    public PollExperienceViewModel() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new CustomPollState());
        this.uiState = stateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        this.customPollState = new CustomPollState();
    }
}
