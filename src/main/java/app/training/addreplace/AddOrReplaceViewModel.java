package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.AddOrReplaceRepository;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the add-or-replace repository and settings to the screen, with one single-shot event for
 * results.
 */
public final class AddOrReplaceViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final AddOrReplaceRepository addOrReplaceRepository;
    public final SingleLiveEvent eventTrigger;

    public AddOrReplaceViewModel(SettingsRepository settingsRepository, AddOrReplaceRepository addOrReplaceRepository) {

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(addOrReplaceRepository, "addOrReplaceRepository");
        this.settingsRepository = settingsRepository;
        this.addOrReplaceRepository = addOrReplaceRepository;
        this.eventTrigger = new SingleLiveEvent();
    }
}
