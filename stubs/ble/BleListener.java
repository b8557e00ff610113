// Stand-in for the body fat scale SDK's Bluetooth state listener (see ble.BleManager).
package ble;

public interface BleListener {
    void onBluetoothStateChanged(boolean enabled);
}
