/*
 * Pairs a Room$1 instance with a room in a Runnable that calls one of four static Room$1 methods,
 * selected by y.
 */
package com.twilio.video;

public final class s_2 implements Runnable {
    public final int y;
    public final Room$1 z;
    public final Room A;

    public s_2(Room$1 room$1, Room room, int i) {
        this.y = i;
        this.z = room$1;
        this.A = room;
    }

    public final void run() {
        int i = this.y;
        Room room = this.A;
        Room$1 room$1 = this.z;
        // 0 calls k, 1 calls e and 2 calls h. Every other value, e.g. 3, calls c, with the Room$1
        // instance first.
        switch (i) {
            case 0:
                Room$1.k(room$1, room);
                return;
            case 1:
                Room$1.e(room$1, room);
                return;
            case 2:
                Room$1.h(room$1, room);
                return;
            default:
                Room$1.c(room$1, room);
                return;
        }
    }
}
