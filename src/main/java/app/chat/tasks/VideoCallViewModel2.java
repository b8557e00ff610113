/*
 * View model that keeps the given video call source and rejects null, so a missing repository
 * fails at construction.
 */
package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.chat.VideoCallSource;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallViewModel2 extends ViewModel {

    public final VideoCallSource videoCallRepository;

    public VideoCallViewModel2(VideoCallSource videoCallRepository) {
        super();
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
    }

}
