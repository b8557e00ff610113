/*
 * Owns a connectivity broadcast receiver bound to this monitor, a Handler, the callback stored as
 * timeoutTask, and a started flag. unregister() drops every pending Handler message. It removes
 * the receiver only while started is true and then clears the flag, so a second call or a call
 * before registration does nothing more.
 */
package util.connectivity;

import android.content.Context;
import android.os.Handler;

import app.core.ConnectivityBroadcastReceiver;

public final class ConnectivityMonitor {
    public final Runnable timeoutTask;
    public final Context context;
    public boolean active;
    public final Handler handler;
    public final ConnectivityBroadcastReceiver receiver;
    public boolean started = false;

    public ConnectivityMonitor(Context context, Runnable callback) {
        this.context = context;
        this.timeoutTask = callback;
        this.receiver = new ConnectivityBroadcastReceiver(this);
        // With no Looper given, the Handler binds to the constructing thread's Looper, so the
        // monitor must be built on a thread that has one.
        this.handler = new Handler();
    }

    public final void unregister() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.started) {
            this.context.unregisterReceiver(this.receiver);
            this.started = false;
        }
    }
}
