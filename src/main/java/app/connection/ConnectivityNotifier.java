/*
 * Forwards each connectivity change to the host's handler as message code 1 with the boxed
 * boolean, so it is processed on that handler's thread.
 */
package app.connection;

import android.os.Handler;
import android.os.Message;

public final class ConnectivityNotifier implements ConnectivityListener {
    public final ApiHost host;

    public ConnectivityNotifier(ApiHost host) {
        this.host = host;
    }

    @Override  // app.connection.ConnectivityListener
    public final void onConnectivityChanged(boolean z) {
        Handler handler = this.host.handler;
        Message message = handler.obtainMessage(1, z);
        handler.sendMessage(message);
    }
}
