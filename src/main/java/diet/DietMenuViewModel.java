/*
 * Holds a diet repository, a settings repository and one SingleLiveEvent named state, and defines
 * no methods of its own.
 */
package diet;

import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;

import app.api2.DietRepository;
import app.api2.SettingsRepository;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class DietMenuViewModel extends ViewModel {
    public final DietRepository dietRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Created with the instance, so it is never null.
     */
    public final SingleLiveEvent state = new SingleLiveEvent();

    static {
        // Touches SingleLiveEvent so its class is initialized first
        int startVersion = SingleLiveEvent.STABILITY;
    }

    public DietMenuViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        // Both repositories are required: a null argument makes these checks throw before any
        // field is set.
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.dietRepository = dietRepository;
        this.settingsRepository = settingsRepository;
    }
}
