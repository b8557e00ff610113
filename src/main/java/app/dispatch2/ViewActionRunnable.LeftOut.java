// Left out of the build (README, part P-weight): case 0 of app.dispatch2.ViewActionRunnable, a
// runnable of the AiLink BLE library's ELinkBleServer over a scale connection (ble.scale.ScaleConnection,
// a library class no file holds) that the merge joined into the app's class; nothing creates it.
// Moved here unchanged from ViewActionRunnable.java, which keeps the cases the app creates.
package app.dispatch2;

import ble.scale.ScaleConnection;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import java.util.Objects;

final class ViewActionRunnableLeftOutCases implements Runnable {
    public final int caseId;
    public final Object target;

    ViewActionRunnableLeftOutCases(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ScaleConnection scaleConnection = (ScaleConnection) this.target;
                // Only checks that the connection's server is non-null; nothing is called on it.
                Objects.requireNonNull((ELinkBleServer) scaleConnection.server);
                return;
        }
    }
}
