package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.AdsRepository;
import app.notification2.SingleLiveEvent;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the ads repository and a one-shot event that delivers the ads state.
 */
public final class AdsViewModel extends ViewModel {
    public final AdsRepository adsRepository;
    public final SingleLiveEvent adsState;

    public AdsViewModel(AdsRepository adsRepository2) {
        Intrinsics.checkNotNullParameter(adsRepository2, "adsRepository");
        this.adsRepository = adsRepository2;
        this.adsState = new SingleLiveEvent();
    }

    /** The ad to show on the diary, observed by the diary screen under this name. */
    public final SingleLiveEvent getUnreadMessages() {
        return this.adsState;
    }
}
