/*
 * Base ViewModel holding the CustomAppHelper given at construction, rejecting null;
 * GarveTraViewModel and GarveTraUseCaseViewModel pass it from their SettingsRepository.
 */
package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseQrViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseQrViewModel(CustomAppHelper customAppHelper) {
        Intrinsics.checkNotNullParameter(customAppHelper, "customAppRepository");
        this.customAppRepository = customAppHelper;
    }
}
