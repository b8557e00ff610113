/*
 * Runs one weighing session with a basic BLE scale. initBluetooth creates the BleManager, and
 * scanDevice starts a timeout and a scan whose events go to WeighingCallback. The callback, the
 * timeout or resetState then ends the session through disconnectDevice, which tears the manager
 * down and drops it. Results reach the screen through resultLiveData as ActionType and WeightData
 * pairs. timer and bleManager are the shared session state, and both are null once a session ends.
 */
package app.weight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import java.util.List;

import ble.BleListener;
import ble.BleManager;
import bluetooth.BleScanner;
import bluetooth.BluetoothStateMonitor;
import bluetooth.GattClient;
import bluetooth.TimeoutTask;
import connection.ConnectionHolder;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import helpers.BluetoothStateReceiver;
import observer.ResultObserver;
import app.api2.SettingsRepository;
import app.booking.guest.CountdownTimer;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

public final class WeighingViewModel extends ViewModel {
    /**
     * Running timeout; it is null before a scan and after a result or a reset.
     */
    public CountDownTimer timer;
    /**
     * Created lazily by initBluetooth and set to null at the end of disconnectDevice, so each
     * session after a teardown gets a new manager.
     */
    public BleManager bleManager;
    /**
     * A single listener instance is reused for every scan; it holds this view model so it can post
     * results.
     */
    public final WeighingCallback callback;
    public final Context context;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Receives FINISH or DATA pairs from the callback, and FINISH from the timeout.
     */
    public final SingleLiveEvent resultLiveData;
    public final ResultObserver detailChannel;

    public WeighingViewModel(Context context, BasculeConfigBuilder basculeConfigRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.basculeConfigRepository = basculeConfigRepository;
        this.settingsRepository = settingsRepository;
        this.resultLiveData = new SingleLiveEvent();
        this.detailChannel = new ResultObserver(1, this);
        this.callback = new WeighingCallback(this);
    }

    /**
     * Releases the scale in three passes over the same manager, each re-reading the field and
     * checking it for null. The first cancels the scan; the second detaches the device listener
     * and disconnects. The third stops and drops the scanner, removes the Bluetooth state listener
     * and dismantles the GATT client. With no manager it only leaves bleManager null, so repeated
     * calls change nothing more.
     */
    public final void disconnectDevice() {
        BleManager bleManager = this.bleManager;
        if (bleManager != null) {
            bleManager.cancelScan();
        }
        BleManager manager = this.bleManager;
        if (manager != null) {
            manager.deviceListener = null;
            manager.updateState(2);
            BleScanner scanner = manager.scanner;
            if (scanner != null) {
                scanner.stop();
            }
            ConnectionHolder holder = manager.connection;
            if (holder != null) {
                GattClient client = holder.gattClient;
                if (client != null) {
                    // A failing disconnect is printed and swallowed so the rest of the teardown
                    // still runs.
                    try {
                        BluetoothGatt gatt = client.gatt;
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    client.connectionState = 3;
                }
            }
            manager.isConnected = false;
        }
        BleManager current = this.bleManager;
        if (current != null) {
            BleScanner scanner = current.scanner;
            if (scanner != null) {
                if (scanner.scanning) {
                    scanner.stop();
                }
                current.scanner = null;
            }
            BluetoothStateMonitor monitor = BluetoothStateMonitor.getInstance();
            BleListener listener = current.stateListener;
            if (listener != null) {
                // The receiver is unregistered once the last listener is gone
                if (((List) monitor.listeners).remove(listener) && ((List) monitor.listeners).size() == 0) {
                    ((Context) monitor.context).unregisterReceiver((BluetoothStateReceiver) monitor.receiver);
                    monitor.receiver = null;
                }
            }
            current.updateState(2);
            BleScanner remainingScanner = current.scanner;
            if (remainingScanner != null) {
                remainingScanner.stop();
            }
            ConnectionHolder holder = current.connection;
            if (holder != null) {
                GattClient client = holder.gattClient;
                if (client != null) {
                    Log.i(client.tag, "gattConnect2Disconnect------------clearBlueGatt\uff08sendfront\uff09 sendfront = true");
                    try {
                        // The GATT disconnect is attempted only when a default adapter exists and
                        // is enabled; the state reset below runs either way.
                        if (client.gatt != null && BluetoothAdapter.getDefaultAdapter() != null
                                && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            client.gatt.disconnect();
                            client.notifyCharacteristic = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    client.connectionState = 3;
                    // The pending timeout, callback, address and reconnect flag are cleared and
                    // the worker thread is interrupted before the client is detached from its
                    // holder.
                    TimeoutTask timeoutTask = client.timeoutTask;
                    if (timeoutTask != null) {
                        int interval = TimeoutTask.interval;
                        timeoutTask.cancel();
                        client.timeoutTask = null;
                    }
                    client.callback = null;
                    client.macAddress = null;
                    client.reconnecting = false;
                    Thread workerThread = client.workerThread;
                    if (workerThread != null) {
                        workerThread.interrupt();
                        client.workerThread = null;
                    }
                    holder.gattClient = null;
                }
                current.connection = null;
            }
        }
        // Dropping the manager forces initBluetooth to build a fresh one before the next scan.
        this.bleManager = null;
    }

    /** Prepares the basic scale's BLE manager for a weighing. */
    public final void initBluetooth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps an existing manager. This must run before scanDevice, which returns without
        // scanning while bleManager is null.
        if (this.bleManager == null) {
            this.bleManager = new BleManager(context);
        }
    }

    /**
     * Scans for the basic scale; its events reach callback. The weighing ends after 35 seconds
     * without a reading (CountdownTimer: disconnect and FINISH on resultLiveData).
     */
    public final void scanDevice() {
        BleManager manager = this.bleManager;
        if (manager == null) {
            return;
        }
        // Any earlier timeout is cancelled first, so only one timer from this method can end the
        // session. The new timer starts before the scan, so it also covers scan and connect time.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = new CountdownTimer(this).start();
        manager.startScan(this.callback);
    }

    /** Ends the basic scale's weighing: stops its timer and its scan or connection. */
    public final void resetState() {
        // Same stop sequence the callback runs on a reading; a second call finds timer and
        // bleManager already null and changes nothing.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        disconnectDevice();
    }
}
