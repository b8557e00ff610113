package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.ManualRegisterWeightRepository;
import app.dispatch.DispatchFunction0;
import app.lang.Lazy2;
import app.notification2.SingleLiveEvent;
import app.workout.ui.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds manual weight entry and emits results as single-use events.
 */
public final class ManualRegisterWeightViewModel extends ViewModel {
    public final ManualRegisterWeightRepository manualRegisterWeightRepository;
    public final SettingsRepository settingsRepository;
    public final Lazy2 isValidLazy;
    public final SingleLiveEvent eventChannel;

    public ManualRegisterWeightViewModel(SettingsRepository settingsRepository, ManualRegisterWeightRepository manualRegisterWeightRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // The validity check is computed on first access and cached, so later input changes do not
        // update isValid.
        this.isValidLazy = kotlin.LazyKt.lazy(new DispatchFunction0(18, this));
        this.eventChannel = new SingleLiveEvent();
    }

    public final boolean isValid() {
        return (Boolean) this.isValidLazy.getValue();
    }

    /** The form's units: true when the member's region does not measure in centimetres (isValidLazy). */
    public final boolean isImperial() {
        return isValid();
    }
}
