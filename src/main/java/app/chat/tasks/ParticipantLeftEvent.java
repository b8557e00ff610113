/*
 * Call event carrying one remote participant, stored without a null check.
 */
package app.chat.tasks;

import com.twilio.video.RemoteParticipant;

public final class ParticipantLeftEvent extends CallEvent {

    public final RemoteParticipant participant;

    public ParticipantLeftEvent(RemoteParticipant participant) {
        this.participant = participant;
    }

}
