/*
 * View model for account deletion, holding the deleter, logout and settings repositories and one
 * single-shot result event for the screen.
 */
package app.session3;

import androidx.lifecycle.ViewModel;

import account.api.AccountDeleter;
import app.api2.LogoutRepository;
import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountViewModel extends ViewModel {

    public final AccountDeleter deleteAccountRepository;

    public final LogoutRepository logoutRepository;

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent resultEvent;

    static {
        // Unused read of SingleLiveEvent's static value.
        int stability = SingleLiveEvent.stability;
    }

    /**
     * The three repositories are checked in parameter order; the first null one throws and names
     * its parameter, before any field is set.
     */
    public DeleteAccountViewModel(AccountDeleter deleteAccountRepository, LogoutRepository logoutRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(deleteAccountRepository, "deleteAccountRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.deleteAccountRepository = deleteAccountRepository;
        this.logoutRepository = logoutRepository;
        this.settingsRepository = settingsRepository;
        // A new event per instance, so observers of one view model never receive another's
        // results.
        this.resultEvent = new SingleLiveEvent();
    }
}
