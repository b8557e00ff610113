/*
 * Base ViewModel that only holds the CustomAppHelper given at construction, rejecting null, for
 * subclasses such as QrAccessControlViewModel.
 */
package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCustomAppViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseCustomAppViewModel(CustomAppHelper customAppHelper) {
        Intrinsics.checkNotNullParameter(customAppHelper, "customAppRepository");
        this.customAppRepository = customAppHelper;
    }
}
