// Stand-in for the AiLink BLE library's local binder (see com.pingwang.bluetoothlib.server.ELinkBleServer):
// what binding ELinkBleServer in the app's process returns, holding the service.
package dispatch2;

import android.os.Binder;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

public final class LocalBinder extends Binder {
    public final ELinkBleServer server;

    public LocalBinder(ELinkBleServer server) {
        this.server = server;
    }
}
