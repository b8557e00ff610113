/*
 * Base listener for link events: when told the link is not connected, it calls disconnect(true) on
 * its link, if one is set. Connected notifications do nothing.
 */
package app.media.support;

import app.events.LinkStateListener;
import app.events.StatusListener;

public abstract class AbstractLinkListener implements StatusListener, LinkStateListener {

    public BleDeviceConnection link;

    public final void notifyListener(boolean connected) {
        BleDeviceConnection connection;
        if (connected || (connection = this.link) == null) {
            return;
        }
        connection.disconnect(true);
    }
}
