package app.chat.tasks;

import app.bodyfat.ScreenComposables;
import com.twilio.video.LocalVideoTrack;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrackEvent {

    public final LayoutType view;

    public final LocalVideoTrack track;
    /** The layout that picks the preview the track goes to, as the observer reads it. */
    public final LayoutType slot;

    /**
     * currentView is required. track is stored without a check, so null is accepted.
     */
    public VideoTrackEvent(LayoutType currentView, LocalVideoTrack track) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.view = currentView;
        this.track = track;
        this.slot = currentView;
    }

}
