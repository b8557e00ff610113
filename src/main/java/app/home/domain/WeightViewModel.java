/*
 * Pairs the current-weight loader with one single-shot event that the diary's weight observer
 * reads through getCurrentWeight(). The loader sits in a public field, and nothing in this class
 * posts to the event itself.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.notification2.SingleLiveEvent;
import app.repository2.CurrentWeightLoader;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class WeightViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final SingleLiveEvent weightState;

    public WeightViewModel(CurrentWeightLoader currentWeightLoader) {
        Intrinsics.checkNotNullParameter(currentWeightLoader, "currentWeightRepository");
        this.currentWeightRepository = currentWeightLoader;
        this.weightState = new SingleLiveEvent();
    }

    /** The last weight, as the diary's weight observer reads it. */
    public final SingleLiveEvent getCurrentWeight() {
        return this.weightState;
    }
}
