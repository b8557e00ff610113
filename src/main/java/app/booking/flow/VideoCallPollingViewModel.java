/*
 * Repeats one coroutine launch every ten seconds on the main thread for as long as the view model
 * lives. The constructor posts the view model itself to a Handler on the main Looper; each run()
 * launches SyncBookingsLambda in viewModelScope and reposts itself, and onCleared removes pending
 * posts so the cycle stops.
 */
package app.booking.flow;

import app.bodyfat.ScreenComposables;

import app.notification2.SingleLiveEvent;

import app.chat.VideoCallSource;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallPollingViewModel extends ViewModel implements Runnable {
    public final Handler handler;
    public final SingleLiveEvent pollingState;
    public final VideoCallSource repository;

    public VideoCallPollingViewModel(VideoCallSource videoCallSource) {
        Intrinsics.checkNotNullParameter(videoCallSource, "videoCallRepository");
        this.repository = videoCallSource;
        this.pollingState = new SingleLiveEvent();
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public void run() {
        ScreenComposables.launchCoroutine(ViewModelKt.getViewModelScope(this), null, null, new SyncBookingsLambda(this, null), 3);
        // poll again in ten seconds
        this.handler.postDelayed(this, 10000L);
    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        super.onCleared();
        // Without this the handler would keep reposting and keep the cleared view model reachable.
        this.handler.removeCallbacks(this);
    }
}
