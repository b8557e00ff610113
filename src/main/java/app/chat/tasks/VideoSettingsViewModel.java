package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.chat.VideoCallSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model exposing the settings repository and a loading event channel.
 */
public final class VideoSettingsViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent loadingState;
    /** The call-ended event, as the preview's end button posts it (the same stream as loadingState). */
    public final SingleLiveEvent state;

    static {
        // reads SingleLiveEvent's static field, which initializes that class first
        int initFlag = SingleLiveEvent.initFlag;
    }

    /**
     * Both repositories are checked before any field is set.
     */
    public VideoSettingsViewModel(SettingsRepository settingsRepository, VideoCallSource videoCallRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.settingsRepository = settingsRepository;
        this.loadingState = new SingleLiveEvent();
        this.state = this.loadingState;
    }

}
