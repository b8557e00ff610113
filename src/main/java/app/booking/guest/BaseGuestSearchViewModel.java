/*
 * Abstract base for guest-search view models that keeps the settings repository and the custom-app
 * helper read from it. Subclasses supply onQueryChanged, and loadFavoriteActivities forwards to
 * it.
 */
package app.booking.guest;

import androidx.lifecycle.ViewModel;
import app.coroutines.runs.CustomAppHelper;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseGuestSearchViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final CustomAppHelper customAppRepository;

    public BaseGuestSearchViewModel(SettingsRepository settingsRepository) {
        // The helper is read from the settings before the checks run, and both fields then refer
        // to the settings' helper.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void onQueryChanged(String str);

    /** Loads the given day ("yyyy-MM-dd") again, with the member's favourites marked. */
    public void loadFavoriteActivities(String date) {
        // The date string is passed unchanged as the query. What is loaded depends wholly on the
        // subclass's onQueryChanged.
        onQueryChanged(date);
    }
}
