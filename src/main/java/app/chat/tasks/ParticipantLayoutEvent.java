/*
 * Call event pairing two remote participants. currentView must be non-null but is not stored.
 * participant and previous both hold partner, and otherParticipant and current both hold other, so
 * either name reads the same object.
 */
package app.chat.tasks;

import app.bodyfat.ScreenComposables;
import com.twilio.video.RemoteParticipant;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantLayoutEvent extends CallEvent {

    public final RemoteParticipant participant;

    public final RemoteParticipant otherParticipant;
    /** The participants the observer moves the remote view from and to (participant, otherParticipant). */
    public final RemoteParticipant previous;
    public final RemoteParticipant current;

    public ParticipantLayoutEvent(LayoutType currentView, RemoteParticipant partner, RemoteParticipant other) {
        super();
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.participant = partner;
        this.otherParticipant = other;
        this.previous = partner;
        this.current = other;
    }

}
