/*
 * Runs one of three actions on an ELinkBleServer, picked by caseId at construction. Case 0
 * iterates the global listeners, then the session observers, then calls the server's c(); case 1
 * only null-checks the server; every other id iterates the two sets in the reverse order and calls
 * nothing on the server.
 */
package app.dispatch2;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import app.events.EventListener;
import app.events.GlobalEventBus;
import app.events.SessionEventBus;
import app.events.SessionObserver;

public final class BleServerRunnable implements Runnable {
    public final int caseId;
    public final ELinkBleServer server;

    public BleServerRunnable(ELinkBleServer eLinkBleServer, int i) {
        this.caseId = i;
        this.server = eLinkBleServer;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ELinkBleServer eLinkBleServer = this.server;
                int i = ELinkBleServer.c0;
                // Throws NullPointerException before either set is touched or c() runs if the
                // server is null.
                Objects.requireNonNull(eLinkBleServer);
                // both listener sets are walked without notifying anyone
                for (EventListener listener : (CopyOnWriteArraySet<EventListener>) GlobalEventBus.INSTANCE.listeners) {}
                // Copy-on-write sets iterate over a snapshot, so listeners added meanwhile are not
                // seen.
                for (SessionObserver observer : (CopyOnWriteArraySet<SessionObserver>) SessionEventBus.INSTANCE.observers) {}
                eLinkBleServer.c();
                return;
            case 1:
                Objects.requireNonNull(this.server);
                return;
            default:
                eLinkBleServer = this.server;
                Objects.requireNonNull(eLinkBleServer);
                for (SessionObserver observer : (CopyOnWriteArraySet<SessionObserver>) SessionEventBus.INSTANCE.observers) {}
                for (EventListener listener : (CopyOnWriteArraySet<EventListener>) GlobalEventBus.INSTANCE.listeners) {}
                return;
        }
    }
}
