/*
 * Keeps the SettingsRepository, checked for null, and one SingleLiveEvent, centersEvent, created
 * per instance; it has no methods, so other code posts to and observes the event directly.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CentersViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent centersEvent;

    public CentersViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        SingleLiveEvent event = new SingleLiveEvent();
        this.centersEvent = event;
    }
}
