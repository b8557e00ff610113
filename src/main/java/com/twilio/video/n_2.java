/*
 * Wraps a Pair in a Runnable whose selector y sends it to Room.b when 0 and to RtcStatsAdapter.a
 * for any other value.
 */
package com.twilio.video;

import android.util.Pair;

public final class n_2 implements Runnable {
    public final int y;
    public final Pair z;

    public n_2(Pair pair, int i) {
        this.y = i;
        this.z = pair;
    }

    public final void run() {
        int i = this.y;
        Pair pair = this.z;
        switch (i) {
            case 0:
                Room.b(pair);
                return;
            default:
                RtcStatsAdapter.a(pair);
                return;
        }
    }
}
