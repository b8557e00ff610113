// Stand-in for the body fat scale SDK's Bluetooth state monitor (see ble.BleManager): the listeners
// of the adapter's state and the receiver registered while there is one.
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ble.BleListener;
import helpers.BluetoothStateReceiver;

public final class BluetoothStateMonitor {
    private static final BluetoothStateMonitor INSTANCE = new BluetoothStateMonitor();

    public final List<BleListener> listeners = new CopyOnWriteArrayList<>();
    public Context context;
    public BluetoothStateReceiver receiver;

    public static BluetoothStateMonitor getInstance() {
        return INSTANCE;
    }

    /** Adds [listener]; the first one registers the receiver with [context]'s application. */
    public void addListener(Context context, BleListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (receiver == null) {
            this.context = context.getApplicationContext();
            receiver = new BluetoothStateReceiver();
            this.context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }
}
