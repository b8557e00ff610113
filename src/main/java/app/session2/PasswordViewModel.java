/*
 * Holds three repositories and three one-shot events (result, error and navigation) for a password
 * change flow; only construction is shown, which stores the repositories as given.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.ChangePasswordRepository;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

public final class PasswordViewModel extends ViewModel {

    public final ChangePasswordRepository changePasswordRepository;

    public final CenterRepository centersRepository;

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent resultEvent;

    public final SingleLiveEvent errorEvent;

    /** Where the screen goes once the new password is saved (ActionDispatcher kind 5 posts it). */
    public final SingleLiveEvent navigation = new SingleLiveEvent();

    public PasswordViewModel(
        ChangePasswordRepository changePasswordRepository,
        CenterRepository centersRepository,
        SettingsRepository settingsRepository
    ) {
        super();
        this.changePasswordRepository = changePasswordRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        // Result and error events are created per instance, so separate view models never share
        // pending values.
        this.resultEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }
}
