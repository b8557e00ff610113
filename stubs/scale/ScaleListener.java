// Stand-in for the body fat scale SDK's listener (the Chipsea-based scale SDK the app's basic
// weighing uses, not served by the registry; see ble.BleManager): the weighing's events.
package scale;

import measurement.BodyMeasureResult;
import measurement.MeasureResult;

public interface ScaleListener {
    void onConnecting();

    void onConnected();

    void onConnectFailed();

    void onDisconnected();

    void onScanTimeout();

    void onBluetoothOff();

    /** A reading while the weight settles. */
    void onRealtimeResult(MeasureResult result);

    /** The settled reading with its body composition. */
    void onMeasureResult(MeasureResult result);

    void onBodyResult(BodyMeasureResult result);
}
