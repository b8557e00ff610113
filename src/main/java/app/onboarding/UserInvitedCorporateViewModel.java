/*
 * View model that publishes UserInvitedCorporateState snapshots through a read-only StateFlow
 * wrapping mutableState. Each update builds a new state from whatever userInvitedList holds at
 * that moment, plus the given flags. Assigning a new list therefore reaches observers only on the
 * next update. It starts with an empty list, not loading and no error.
 */
package app.onboarding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;


import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutines3.AccionaSignUpService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UserInvitedCorporateViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AccionaSignUpService corporateRepository;
    public final StateFlow state;
    /**
     * Field initializers run before the constructor body, so mutableState already exists when
     * state wraps it below.
     */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new UserInvitedCorporateState(CollectionsKt.emptyList(), false, false));
    /**
     * Each published state copies this list reference at publish time. Reassigning the field does
     * not change states that were already sent.
     */
    public List userInvitedList = CollectionsKt.emptyList();

    public UserInvitedCorporateViewModel(SettingsRepository settingsRepository, AccionaSignUpService corporateRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(corporateRepository, "corporateRepository");
        this.settingsRepository = settingsRepository;
        this.corporateRepository = corporateRepository;
        // Observers get a read-only view. New values can only be written through mutableState.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }

    // Bit 1 of mask defaults loading to false, bit 2 defaults error to false.
    public static void updateState$default(UserInvitedCorporateViewModel userInvitedCorporateViewModel, boolean loading, boolean error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            error = false;
        }
        // A StateFlow compares values with equals, so publishing a state equal to the current one
        // does not notify collectors.
        userInvitedCorporateViewModel.mutableState.setValue(new UserInvitedCorporateState(userInvitedCorporateViewModel.userInvitedList, loading, error));
    }

    /** Publishes the current list with the given loading flag and no error (the screen's ON_RESUME). */
    public final void updateLoading(boolean loading) {
        // Mask 2 overrides the false error argument anyway. For example, updateLoading(true)
        // publishes the current list with loading true.
        updateState$default(this, loading, false, 2);
    }
}
