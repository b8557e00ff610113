/*
 * Defers a call that takes a Pair and a List. Selector 0 sends both to Room.c; any other value
 * sends them to RtcStatsAdapter.b.
 */
package com.twilio.video;

import android.util.Pair;

import java.util.List;

public final class p_2 implements Runnable {
    public final int y;
    public final List A;
    public final Pair z;

    /**
     * The trailing int is stored as y, the switch key in run.
     */
    public p_2(Pair pair, List list, int i) {
        this.y = i;
        this.z = pair;
        this.A = list;
    }

    public final void run() {
        int i = this.y;
        List list = this.A;
        Pair pair = this.z;
        switch (i) {
            case 0:
                Room.c(pair, list);
                return;
            default:
                RtcStatsAdapter.b(pair, list);
                return;
        }
    }
}
