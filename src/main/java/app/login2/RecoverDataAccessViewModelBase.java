/*
 * Abstract ViewModel for the recover-access screen. It stores the customAppRepository and leaves
 * resetState and submitEmail to subclasses. dismiss simply delegates to resetState.
 */
package app.login2;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;

import app.coroutines.runs.CustomAppHelper;

public abstract class RecoverDataAccessViewModelBase extends ViewModel {

	public final CustomAppHelper customAppRepository;

	public RecoverDataAccessViewModelBase(CustomAppHelper customappHelper) {
		// A null helper is rejected before it is stored.
		ScreenComposables.checkParameterNotNull(customappHelper, "customAppRepository");
		customAppRepository = customappHelper;
	}

	public abstract void resetState();

	public abstract void submitEmail(String email);

	/** Closes the result dialog: the screen goes back to its starting state. */
	public final void dismiss() {
		resetState();
	}

}
