/*
 * Abstract base that null-checks both the settings repository and the custom-app helper, but keeps
 * only the helper as a field.
 */
package app.booking.guest;

import androidx.lifecycle.ViewModel;
import app.coroutines.runs.CustomAppHelper;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseGuestViewModel extends ViewModel {

    public final CustomAppHelper customAppRepository;

    public BaseGuestViewModel(SettingsRepository settingsRepository, CustomAppHelper customAppRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
