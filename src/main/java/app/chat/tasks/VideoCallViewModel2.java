package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.chat.VideoCallSource;

public final class VideoCallViewModel2 extends ViewModel {

    public final VideoCallSource videoCallRepository;

    /**
     * The repository is checked first, so the field is set only after the check passes.
     */
    public VideoCallViewModel2(VideoCallSource videoCallRepository) {
        super();
        ScreenComposables.checkParameterNotNull(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
    }

}
