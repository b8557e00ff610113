// Stand-in for the body fat scale SDK's manager (the Chipsea-based SDK of the app's basic weighing,
// not served by the registry): scans for the scale, connects and reports the weighing to a
// scale.ScaleListener. No scale can be reached here: with Bluetooth off the listener hears
// onBluetoothOff, else the scan runs (and finds nothing) until the app cancels it; the app ends the
// weighing by its own timer. States: 0 idle, 1 scanning, 2 stopped.
package ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import bluetooth.BleScanner;
import bluetooth.BluetoothStateMonitor;
import connection.ConnectionHolder;
import scale.ScaleListener;

public final class BleManager {
    public final Context context;
    public ScaleListener deviceListener;
    public BleScanner scanner;
    public ConnectionHolder connection;
    public BleListener stateListener;
    public boolean isConnected;
    public int state;

    public BleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts scanning for the scale and reports to [listener]. */
    public void startScan(ScaleListener listener) {
        deviceListener = listener;
        if (stateListener == null) {
            stateListener = enabled -> {
                ScaleListener current = deviceListener;
                if (!enabled && current != null) {
                    cancelScan();
                    current.onBluetoothOff();
                }
            };
            BluetoothStateMonitor.getInstance().addListener(context, stateListener);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            listener.onBluetoothOff();
            return;
        }
        if (scanner == null) {
            scanner = new BleScanner();
        }
        scanner.start();
        updateState(1);
    }

    public void cancelScan() {
        if (scanner != null) {
            scanner.stop();
        }
        updateState(2);
    }

    public void updateState(int state) {
        this.state = state;
    }
}
