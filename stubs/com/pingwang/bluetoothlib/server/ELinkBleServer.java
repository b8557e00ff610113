// Stand-in for the AiLink BLE library's ELinkBleServer (com.pingwang.bluetoothlib, a vendor library
// the registry does not serve): the bound service the body composition scale is reached through.
// The app binds it, registers its weighing session as the status and scan callback, shows the
// service's foreground notification and starts a scan for the scale's service UUID. No radio is
// reached here: a scan runs until its timeout (none for 0) or until it is stopped, and finds a scale
// only when one is put in range (scaleFound: the service connects to it and tells the status
// callback); a connected scale's weighing (scaleWeighs) reaches the listener the app wired to the
// device, as the scale's data arrives: the weight, the impedances when measured, the end status.
package com.pingwang.bluetoothlib.server;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.media.support.AbstractLinkListener;
import app.media.support.BleDeviceConnection;
import app.scale.device.ScaleDeviceHolder;
import ble.BleConfig;
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;
import dispatch2.LocalBinder;
import weighing.WeighingListener;

public class ELinkBleServer extends Service {
    /** The connected devices by upper-case MAC address. */
    public final Map<String, Object> connectedDevices = new ConcurrentHashMap<>();
    public Context context;
    /** The listener of the service's status (Bluetooth on/off, connections). */
    public Object statusCallback;
    /** The listener of the scan's results. */
    public Object scanCallback;
    /** The listener of the connected devices' data. */
    public Object deviceDataCallback;
    // The foreground notification the app configures before scanning.
    public int notificationId;
    public int notificationIcon;
    public String notificationTitle;
    public Class<?> notificationActivity;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = this::stopScan;
    private boolean scanning;
    private BleConfig scanConfig;
    private List<UUID> scanServiceUuids = Collections.emptyList();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    /** Scans for devices advertising one of [serviceUuids]; a positive timeout stops it after that many milliseconds. */
    public void startScan(long timeoutMillis, BleConfig config, UUID... serviceUuids) {
        handler.removeCallbacks(scanTimeout);
        scanning = true;
        scanConfig = config;
        scanServiceUuids = Arrays.asList(serviceUuids);
        if (timeoutMillis > 0) {
            handler.postDelayed(scanTimeout, timeoutMillis);
        }
    }

    public void stopScan() {
        handler.removeCallbacks(scanTimeout);
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Stops the scan and drops every connected device. */
    public void disconnectAll() {
        stopScan();
        connectedDevices.clear();
    }

    public void setOnDeviceDataChangeListener(Object listener) {
        deviceDataCallback = listener;
    }

    public void setOnServiceStatusCallback(Object listener) {
        statusCallback = listener;
    }

    /**
     * A scale with [mac] comes in range: while a scan runs, the service stops it, connects to the scale
     * and tells the status callback that its services are ready.
     */
    public void scaleFound(String mac) {
        if (!scanning) {
            return;
        }
        stopScan();
        BleDeviceConnection device = new BleDeviceConnection(null, mac.toUpperCase());
        device.setConnected(true);
        connectedDevices.put(mac.toUpperCase(), device);
        if (statusCallback instanceof WeighingListener) {
            ((WeighingListener) statusCallback).onServicesDiscovered(mac);
        }
    }

    /**
     * The connected scale with [mac] weighs someone: the listener the app wired to the device hears the
     * weight, the impedances when the scale measured them (null: not measured, e.g. with shoes on),
     * then the end of the measurement (15 with impedances, 255 without).
     */
    public void scaleWeighs(String mac, float weightKg, EightBodyfatAdc adc) {
        Object device = connectedDevices.get(mac.toUpperCase());
        AbstractLinkListener holder = device instanceof BleDeviceConnection ? ((BleDeviceConnection) device).holder : null;
        if (!(holder instanceof ScaleDeviceHolder) || ((ScaleDeviceHolder) holder).device == null) {
            return;
        }
        WeighingListener listener = ((ScaleDeviceHolder) holder).device;
        listener.onWeight(weightKg);
        if (adc != null) {
            listener.onImpedance(adc);
        }
        listener.onMeasurementStatus(adc != null ? 15 : 255);
    }

    @Override
    public void onDestroy() {
        disconnectAll();
        super.onDestroy();
    }
}
