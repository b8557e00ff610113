package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;

/**
 * Base for the QR view models that need customAppRepository. A null helper is rejected.
 */
public abstract class BaseQrViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseQrViewModel(CustomAppHelper customAppHelper) {
        ScreenComposables.checkParameterNotNull(customAppHelper, "customAppRepository");
        this.customAppRepository = customAppHelper;
    }
}
