/*
 * Carries a Room, a TwilioException and a Room$1 instance into a Runnable. Its selector y picks
 * which of three static Room$1 methods receives them.
 */
package com.twilio.video;

public final class q_2 implements Runnable {
    public final int y;
    public final TwilioException B;
    public final Room$1 z;
    public final Room A;

    public q_2(Room$1 room$1, Room room, TwilioException twilioException, int i) {
        this.y = i;
        this.z = room$1;
        this.A = room;
        this.B = twilioException;
    }

    public final void run() {
        int i = this.y;
        Room$1 room$1 = this.z;
        TwilioException twilioException = this.B;
        Room room = this.A;
        // 0 calls b and 1 calls j; every other value, such as 2 or -1, calls f. Each call gets the
        // Room$1 instance, then the room, then the exception.
        switch (i) {
            case 0:
                Room$1.b(room$1, room, twilioException);
                return;
            case 1:
                Room$1.j(room$1, room, twilioException);
                return;
            default:
                Room$1.f(room$1, room, twilioException);
                return;
        }
    }
}
