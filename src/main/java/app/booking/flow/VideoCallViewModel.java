/*
 * Holds a VideoCallSource and a new SingleLiveEvent for polling state and does nothing else;
 * unlike the polling view model it schedules no work, and the constructor rejects a null source.
 */
package app.booking.flow;

import app.bodyfat.ScreenComposables;

import app.notification2.SingleLiveEvent;

import app.chat.VideoCallSource;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallViewModel extends ViewModel {
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int stability;
    public final SingleLiveEvent pollingState;
    public final VideoCallSource repository;

    static {
        stability = 0;
        int i = SingleLiveEvent.stability;
    }

    public VideoCallViewModel(VideoCallSource videoCallSource) {
        Intrinsics.checkNotNullParameter(videoCallSource, "videoCallRepository");
        this.repository = videoCallSource;
        this.pollingState = new SingleLiveEvent();
    }
}
