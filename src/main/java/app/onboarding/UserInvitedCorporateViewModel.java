package app.onboarding;

import flow.MutableStateFlow;
import flow.MutableStateFlowFactory;
import flow.ReadOnlyStateFlow;

import lists.EmptyList;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import corporate.CorporateRepository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes state as a read-only wrapper over mutableState so observers cannot write it; only this
 * model replaces the value.
 */
public final class UserInvitedCorporateViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CorporateRepository corporateRepository;
    public final ReadOnlyStateFlow state;
    /**
     * Starts with an empty list, not loading and no error, so observers always have a value before
     * any load.
     */
    public final MutableStateFlow mutableState = MutableStateFlowFactory.MutableStateFlow(new UserInvitedCorporateState(EmptyList.INSTANCE, false, false));
    public List userInvitedList = EmptyList.INSTANCE;

    public UserInvitedCorporateViewModel(SettingsRepository settingsRepository, CorporateRepository corporateRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(corporateRepository, "corporateRepository");
        this.settingsRepository = settingsRepository;
        this.corporateRepository = corporateRepository;
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }

    // Bit 1 of mask defaults loading to false, bit 2 defaults error to false.
    public static void updateState$default(UserInvitedCorporateViewModel userInvitedCorporateViewModel, boolean loading, boolean error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            error = false;
        }
        // Every update reuses the current userInvitedList, so the list field must be assigned
        // before calling this for it to appear in the state.
        userInvitedCorporateViewModel.mutableState.setValue(new UserInvitedCorporateState(userInvitedCorporateViewModel.userInvitedList, loading, error));
    }
}
