/*
 * Deferred action on a connection, chosen by type: type 0 finishes a connect by clearing the
 * connecting flag, setting the link connected and notifying its listener. Any other type passes
 * the link's last response to its response sink, if one is set.
 */
package app.media.support;

import app.events.LinkStateListener;
import app.events.ResponseSink;

public final class ConnectTask implements Runnable {

    public final BleDeviceConnection link;

    public final int type;

    public ConnectTask(BleDeviceConnection connection, int type) {
        this.type = type;
        this.link = connection;
    }

    @Override
    public final void run() {
        int type = this.type;
        BleDeviceConnection connection = this.link;
        switch (type) {
            case 0:
                // The connecting flag is cleared before the connected state is set.
                connection.connecting = false;
                connection.setConnected(true);
                LinkStateListener listener = connection.linkListener;
                if (listener != null) {
                    ((AbstractLinkListener) listener).notifyListener(true);
                }
                return;
            default:
                ResponseSink sink = connection.responseSink;
                if (sink != null) {
                    sink.onResponse(connection.lastResponse);
                }
                return;
        }
    }
}
