/*
 * View model that exposes loyalty screen state as a read-only StateFlow over mutableState. It
 * keeps the rewards and external app repositories and a points string that starts as "--".
 */
package app.rewards2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.ExternalAppRepository;
import app.bodyfat.ScreenComposables;
import app.rewards.data.RewardsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoyaltyViewModel extends ViewModel {
    public final ExternalAppRepository externalAppRepository;
    public final MutableStateFlow mutableState;
    public final RewardsRepository rewardsRepository;
    public final StateFlow state;
    public String points = "--";

    public LoyaltyViewModel(RewardsRepository rewardsRepository, ExternalAppRepository externalAppRepository) {
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(externalAppRepository, "externalAppRepository");
        this.rewardsRepository = rewardsRepository;
        this.externalAppRepository = externalAppRepository;
        // Mask 31 sets every default bit, so the null points and error passed here are replaced.
        // The first state has loading false, points "--", no external-app error and no error.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new LoyaltyState(false, null, false, null, 31));
        this.mutableState = mutableState;
        // Observers read state, and only mutableState accepts new values.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
    }
}
