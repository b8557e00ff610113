// Stand-in for the body fat scale SDK's Bluetooth state receiver (see ble.BleManager): hands the
// adapter's on/off changes to the listeners of bluetooth.BluetoothStateMonitor.
package helpers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.BleListener;
import bluetooth.BluetoothStateMonitor;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state != BluetoothAdapter.STATE_ON && state != BluetoothAdapter.STATE_OFF) {
            return;
        }
        for (BleListener listener : BluetoothStateMonitor.getInstance().listeners.toArray(new BleListener[0])) {
            listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
        }
    }
}
