/*
 * Bundles a RemoteParticipant$1 instance, a remote audio track, its publication and the
 * participant into a Runnable. When run, it passes all four to one of two static
 * RemoteParticipant$1 methods, chosen by the int y fixed at construction.
 */
package com.twilio.video;

public final class l_2 implements Runnable {
    public final int y;
    public final RemoteAudioTrackPublication A;
    public final RemoteParticipant C;
    public final RemoteParticipant$1 z;
    public final RemoteAudioTrack B;

    /**
     * The constructor chosen sets the action. This overload, taking the track before the
     * participant, sets y to 1, so run calls t.
     */
    public l_2(RemoteParticipant$1 remoteParticipant$1, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack, RemoteParticipant remoteParticipant) {
        this.y = 1;
        this.z = remoteParticipant$1;
        this.A = remoteAudioTrackPublication;
        this.C = remoteParticipant;
        this.B = remoteAudioTrack;
    }

    /**
     * Stores the same four fields as the other constructor; only the parameter order differs. It
     * sets y to 0, so run calls o.
     */
    public l_2(RemoteParticipant$1 remoteParticipant$1, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteParticipant remoteParticipant, RemoteAudioTrack remoteAudioTrack) {
        this.y = 0;
        this.z = remoteParticipant$1;
        this.A = remoteAudioTrackPublication;
        this.C = remoteParticipant;
        this.B = remoteAudioTrack;
    }

    public final void run() {
        int i = this.y;
        RemoteAudioTrackPublication remoteAudioTrackPublication = this.A;
        RemoteParticipant$1 remoteParticipant$1 = this.z;
        RemoteParticipant remoteParticipant = this.C;
        RemoteAudioTrack remoteAudioTrack = this.B;
        // Any y other than 0 reaches t. Both calls pass the fields in the same order, whichever
        // constructor stored them.
        switch (i) {
            case 0:
                RemoteParticipant$1.o(remoteParticipant$1, remoteAudioTrackPublication, remoteAudioTrack, remoteParticipant);
                return;
            default:
                RemoteParticipant$1.t(remoteParticipant$1, remoteAudioTrackPublication, remoteAudioTrack, remoteParticipant);
                return;
        }
    }
}
