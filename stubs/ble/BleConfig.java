// Stand-in for the AiLink BLE library's scan configuration (see
// com.pingwang.bluetoothlib.server.ELinkBleServer): the settings of ELinkBleServer.startScan; the app
// scans with the library's defaults.
package ble;

public final class BleConfig {
    public static final BleConfig DEFAULT = new BleConfig();

    private BleConfig() {
    }
}
