/*
 * ViewModel that drives the recover-access screen through a MutableStateFlow of
 * RecoverDataAccessState. The screen reads stateFlow, a read-only view of the same flow.
 * submitEmail sets loading and starts EmailValidationCoroutine in viewModelScope, passing this
 * ViewModel and the email. resetState puts the flow back to the all-false state.
 */
package app.login2;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.api2.ResetPasswordRequest;
import app.api2.SettingsRepository;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecoverDataAccessViewModel extends RecoverDataAccessViewModelBase {

	public final ResetPasswordRequest resetDataAccessRepository;
	public final MutableStateFlow state;
	public final StateFlow stateFlow;

	public RecoverDataAccessViewModel(SettingsRepository settingsRepository, ResetPasswordRequest resetPasswork) {
		super(settingsRepository.customAppRepository);
		ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
		ScreenComposables.checkParameterNotNull(resetPasswork, "resetDataAccessRepository");
		resetDataAccessRepository = resetPasswork;
		// Mask 15 forces every flag to false, so the flow starts idle with no result shown.
		MutableStateFlow mutableS = StateFlowKt.MutableStateFlow(new RecoverDataAccessState(
				false,
				false,
				false,
				false,
				15));
		state = mutableS;
		stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableS);
	}

	@Override
	public void resetState() {
		// This builds a fresh all-false value, the same as the initial state.
		state.setValue(new RecoverDataAccessState(false, false, false, false, 15));
	}

	@Override
	public void submitEmail(String email) {
		ScreenComposables.checkParameterNotNull(email, "email");
		// Mask 14 keeps loading as passed, which is true here, and clears the other flags, so an
		// earlier result is hidden while the request runs.
		state.setValue(new RecoverDataAccessState(true, false, false, false, 14));
		// viewModelScope cancels this coroutine when the ViewModel is cleared.
		ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new EmailValidationCoroutine(
						this,
						email,
						null), 3);
	}

}
