/*
 * Holds the settings and diet repositories, a loader for the current weight, and two
 * SingleLiveEvents, summaryState and weightState. It defines no methods of its own.
 */
package diet;

import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;

import app.api2.DietRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.repository2.CurrentWeightLoader;
import kotlin.jvm.internal.Intrinsics;

public final class DietSummaryViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final DietRepository dietRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Both events are created with the instance, so they are never null, even before anything
     * posts to them.
     */
    public final SingleLiveEvent summaryState = new SingleLiveEvent();
    public final SingleLiveEvent weightState = new SingleLiveEvent();

    static {
        // Touches SingleLiveEvent so its class is initialized first
        int startVersion = SingleLiveEvent.STABILITY;
    }

    public DietSummaryViewModel(SettingsRepository settingsRepository, DietRepository dietRepository, CurrentWeightLoader currentWeightRepository) {
        super();
        // All three dependencies are required. A null one makes its check throw, and the checks
        // run before any field is assigned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        this.currentWeightRepository = currentWeightRepository;
    }
}
