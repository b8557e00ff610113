/*
 * Holds the Fragment it is given, null-checked at construction, together with a new
 * LocationPermissions and a new SingleLiveEvent. It defines no methods, so other code reads these
 * public fields directly.
 */
package app.dashboard.viewmodel;

import app.bodyfat.ScreenComposables;
import androidx.fragment.app.Fragment;
import app.notification2.LocationPermissions;
import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHolderViewModel extends ViewModel {
    public final SingleLiveEvent eventChannel;
    public final Fragment fragment;
    public final LocationPermissions lifecycleHelper;

    public FragmentHolderViewModel(Fragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        this.fragment = baseFragment;
        this.lifecycleHelper = new LocationPermissions();
        this.eventChannel = new SingleLiveEvent();
    }
}
