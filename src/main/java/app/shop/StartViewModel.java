package app.shop;

import androidx.lifecycle.ViewModel;

import app.notification2.SingleLiveEvent;

/**
 * Holds no state; the static block only forces SingleLiveEvent to be class-initialized first.
 */
public final class StartViewModel extends ViewModel {
    static {
        // read for its class-initialization side effect
        int stable = SingleLiveEvent.$stable;
    }
}
