/*
 * Packs a Room$1 instance, a room and a remote participant into a Runnable that calls one of five
 * static Room$1 methods, picked by the selector y.
 */
package com.twilio.video;

public final class r_2 implements Runnable {
    public final int y;
    public final Room$1 z;
    public final RemoteParticipant A;
    public final Room B;

    public r_2(Room$1 room$1, RemoteParticipant remoteParticipant, Room room, int i) {
        this.y = i;
        this.z = room$1;
        this.A = remoteParticipant;
        this.B = room;
    }

    /**
     * Takes the room before the participant but fills the same fields. For the same y, both
     * constructors give identical behaviour.
     */
    public r_2(Room$1 room$1, Room room, RemoteParticipant remoteParticipant, int i) {
        this.y = i;
        this.z = room$1;
        this.B = room;
        this.A = remoteParticipant;
    }

    public final void run() {
        int i = this.y;
        Room$1 room$1 = this.z;
        Room room = this.B;
        RemoteParticipant remoteParticipant = this.A;
        // 0 calls i, 1 calls a, 2 calls g, 3 calls l, and anything else calls d. Each gets the
        // participant first, then the Room$1 instance, then the room.
        switch (i) {
            case 0:
                Room$1.i(remoteParticipant, room$1, room);
                return;
            case 1:
                Room$1.a(remoteParticipant, room$1, room);
                return;
            case 2:
                Room$1.g(remoteParticipant, room$1, room);
                return;
            case 3:
                Room$1.l(remoteParticipant, room$1, room);
                return;
            default:
                Room$1.d(remoteParticipant, room$1, room);
                return;
        }
    }
}
