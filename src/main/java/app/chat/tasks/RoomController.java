/*
 * View model that launches ConnectRoomReportCoroutine in its view-model scope every ten seconds.
 * The constructor posts the controller to the main looper, and each run launches the coroutine and
 * schedules the next run; onCleared removes the pending callback. state is a read-only view of
 * stateFlow, which starts at null.
 */
package app.chat.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.chat.VideoCallSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RoomController extends ViewModel implements Runnable {

    public final VideoCallSource videoCallRepository;

    public final MutableStateFlow stateFlow;

    public final StateFlow state;

    public final Handler handler;

    public RoomController(VideoCallSource videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        this.handler = new Handler(Looper.getMainLooper());
        // The first run happens on a later main-loop pass, not inside the constructor.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectRoomReportCoroutine(this, null));
        // Scheduling right after launch means runs start every 10000 ms whether or not the
        // previous launch has finished.
        this.handler.postDelayed(this, 10000);
    }

    @Override
    protected void onCleared() {
        // Without this, the main handler would keep reposting the controller after it is cleared.
        this.handler.removeCallbacks(this);
        super.onCleared();
    }
}
