// Stand-in for the body fat scale SDK's connection holder (see ble.BleManager): the GATT client of
// the connected scale, if any.
package connection;

import bluetooth.GattClient;

public final class ConnectionHolder {
    public GattClient gattClient;
}
