/*
 * View model for the change-password screen, holding the password use case, the settings
 * repository, a single-shot result event and a fixed result key.
 */
package app.session3;

import androidx.lifecycle.ViewModel;

import app.api2.ChangePasswordUseCase;
import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordViewModel extends ViewModel {

    public final ChangePasswordUseCase changePasswordRepository;

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent resultEvent;

    /**
     * Always the literal "resultado", set in the constructor rather than passed in, so every
     * instance carries the same key text.
     */
    public final String resultKey;

    static {
        // Unused read of SingleLiveEvent's static value.
        int stability = SingleLiveEvent.stability;
    }

    public ChangePasswordViewModel(ChangePasswordUseCase changePasswordRepository, SettingsRepository settingsRepository) {
        // Both dependencies must be non-null; a null argument throws before anything is stored.
        Intrinsics.checkNotNullParameter(changePasswordRepository, "changePasswordRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.changePasswordRepository = changePasswordRepository;
        this.settingsRepository = settingsRepository;
        this.resultEvent = new SingleLiveEvent();
        this.resultKey = "resultado";
    }
}
