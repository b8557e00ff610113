package app.rewards2;

import flow.MutableStateFlow;
import flow.MutableStateFlowFactory;
import flow.ReadOnlyStateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.ExternalAppRepository;
import app.bodyfat.ScreenComposables;
import app.rewards.data.RewardsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loyalty screen model; points starts at "--", the same placeholder LoyaltyState uses when no
 * value is known.
 */
public final class LoyaltyViewModel extends ViewModel {
    public final ExternalAppRepository externalAppRepository;
    public final MutableStateFlow mutableState;
    public final RewardsRepository rewardsRepository;
    public final ReadOnlyStateFlow state;
    public String points = "--";

    public LoyaltyViewModel(RewardsRepository rewardsRepository, ExternalAppRepository externalAppRepository) {
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(externalAppRepository, "externalAppRepository");
        this.rewardsRepository = rewardsRepository;
        this.externalAppRepository = externalAppRepository;
        // Mask 31 sets every default, so the nulls passed here become "--" for points and null for
        // error, with both flags false.
        MutableStateFlow mutableState = MutableStateFlowFactory.MutableStateFlow(new LoyaltyState(false, null, false, null, 31));
        this.mutableState = mutableState;
        this.state = new ReadOnlyStateFlow(mutableState);
    }
}
