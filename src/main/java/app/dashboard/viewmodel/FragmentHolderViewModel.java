package app.dashboard.viewmodel;

import app.bodyfat.ScreenComposables;
import app.fragment.args.BaseFragment;
import app.notification2.LocationPermissions;
import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one fragment for its lifetime; the helper and event channel are created fresh per instance
 * and never replaced.
 */
public final class FragmentHolderViewModel extends ViewModel {
    public final SingleLiveEvent eventChannel;
    public final BaseFragment fragment;
    public final LocationPermissions lifecycleHelper;

    public FragmentHolderViewModel(BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        this.fragment = baseFragment;
        this.lifecycleHelper = new LocationPermissions();
        this.eventChannel = new SingleLiveEvent();
    }
}
