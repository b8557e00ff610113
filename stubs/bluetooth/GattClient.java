// Stand-in for the body fat scale SDK's GATT client (see ble.BleManager): the connection to one
// scale. Connection states: 0 none, 1 connecting, 2 connected, 3 disconnected.
package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import scale.ScaleListener;

public final class GattClient {
    public final String tag = "GattClient";
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public int connectionState;
    public TimeoutTask timeoutTask;
    public ScaleListener callback;
    public String macAddress;
    public boolean reconnecting;
    public Thread workerThread;
}
