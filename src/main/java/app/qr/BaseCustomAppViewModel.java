package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;

/**
 * Same shape as BaseQrViewModel. It holds customAppRepository and rejects a null helper.
 */
public abstract class BaseCustomAppViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseCustomAppViewModel(CustomAppHelper customAppHelper) {
        ScreenComposables.checkParameterNotNull(customAppHelper, "customAppRepository");
        this.customAppRepository = customAppHelper;
    }
}
