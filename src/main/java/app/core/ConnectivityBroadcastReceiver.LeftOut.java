// Left out of the build (README, part F-appcore): kinds 2 and 7 of the merged
// app.core.ConnectivityBroadcastReceiver, with the constructors that make them: the AiLink BLE
// library's own Bluetooth-state receivers (its BlueManager's scan listeners, typed Koin under the
// merged name, and ELinkBleServer's adapter-state and front-desk receiver, which reads the service's
// private fields b(), g(), L, M, N, O, y) over classes no file holds (logging.ActionKt,
// scanning.ScanCallbackHolder) or left out (BleServerRunnable, ReceiverBase); nothing in the app
// creates either kind. Moved here unchanged from ConnectivityBroadcastReceiver.java, which keeps the
// kinds the app creates.
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import java.util.Iterator;
import java.util.List;
import org.koin.core.Koin;
//region needs app/dispatch2/BleServerRunnable.java
import app.dispatch2.BleServerRunnable;
//endregion
//region needs logging/ActionKt.java
import logging.ActionKt;
//endregion
//region needs scanning/ScanCallbackHolder.java
import scanning.ScanCallbackHolder;
//endregion

// Kept in a comment: the constructors carry the merged class's name, so the file can't parse as a class of its own.
/*
final class ConnectivityBroadcastReceiverLeftOutCases extends BroadcastReceiver {
    public static final int DEFAULT_TYPE = 0;
    public int type;
    public final Object target;

    public ConnectivityBroadcastReceiver(Koin target) {
        this(DEFAULT_TYPE, target);
        this.type = 2;
    }

    public ConnectivityBroadcastReceiver(ELinkBleServer target) {
        this(DEFAULT_TYPE, target);
        this.type = 7;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            //region needs app/core/ReceiverBase.java logging/ActionKt.java scanning/ScanCallbackHolder.java
            case 2:
                Koin blueManager = (Koin) this.target;
                String action = intent.getAction();
                // Any action other than the adapter's STATE_CHANGED is ignored, including a null
                // or empty one.
                if (TextUtils.isEmpty(action) || !action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    return;
                }
                // Integer.MIN_VALUE marks a missing extra and falls to the default branch. Values
                // 10 to 13 are the adapter states off, turning on, on and turning off.
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                    case 10:
                        ActionKt.logMessage("BlueManager", "--------STATE_OFF 手机蓝牙关闭");
                        List<ScanCallbackHolder> list = (List<ScanCallbackHolder>) blueManager.listeners;
                        Iterator<ScanCallbackHolder> it = list.iterator();
                        while (it.hasNext()) {
                            ScanCallbackHolder listener = it.next();
                            listener.getClass();
                        }
                        return;
                    case 11:
                        ActionKt.logMessage("BlueManager", "--------STATE_TURNING_ON 手机蓝牙正在开启");
                        Iterator<ScanCallbackHolder> it2 = ((List<ScanCallbackHolder>) blueManager.listeners).iterator();
                        while (it2.hasNext()) {
                            ScanCallbackHolder listener3 = it2.next();
                            listener3.getClass();
                        }
                        return;
                    case 12:
                        ActionKt.logMessage("BlueManager", "--------STATE_ON 手机蓝牙开启");
                        for (ScanCallbackHolder listener5 : (List<ScanCallbackHolder>) blueManager.listeners) {
                            ReceiverBase receiverBase = listener5.receiver;
                            // Cancelling before sending leaves each listener at most one pending
                            // message 2, delivered at once.
                            receiverBase.cancelMessages(2);
                            receiverBase.sendMessageDelayed(2, 0L);
                        }
                        return;
                    case 13:
                        ActionKt.logMessage("BlueManager", "--------STATE_TURNING_OFF 手机蓝牙正在关闭");
                        Iterator<ScanCallbackHolder> it3 = ((List<ScanCallbackHolder>) blueManager.listeners).iterator();
                        while (it3.hasNext()) {
                            ScanCallbackHolder listener6 = it3.next();
                            listener6.getClass();
                        }
                        return;
                    default:
                        return;
                }
            //endregion
            //region needs app/dispatch2/BleServerRunnable.java
            case 7:
                String action2 = intent.getAction();
                if (action2 != null) {
                    if (action2.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                        switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                            // Adapter off (10) calls b() and adapter on (12) hands a runnable to
                            // g(). Turning on and turning off are ignored.
                            case 10:
                                ((ELinkBleServer) this.target).b();
                                return;
                            case 11:
                                return;
                            case 12:
                                ELinkBleServer eLinkBleServer2 = (ELinkBleServer) this.target;
                                eLinkBleServer2.g(new BleServerRunnable(eLinkBleServer2, 2));
                                return;
                            case 13:
                                return;
                            default:
                                return;
                        }
                    } else if (action2.equals("android.bluetooth.device.action.FOUND")) {
                        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        String name = device.getName();
                        String address = device.getAddress();
                        int type2 = device.getType();
                        return;
                    } else if (action2.equals("com.elinkthings.app_front_desk")) {
                        // When the extra is true the service leaves the foreground. A missing
                        // extra counts as false.
                        if (intent.getBooleanExtra("com.elinkthings.app_front_desk_data", false)) {
                            ((ELinkBleServer) this.target).stopForeground(true);
                            return;
                        }
                        ELinkBleServer eLinkBleServer3 = (ELinkBleServer) this.target;
                        // Nothing is shown while O is null.
                        if (eLinkBleServer3.O != null) {
                            Intent bootIntent = new Intent(eLinkBleServer3.y, eLinkBleServer3.O);
                            // 67108864 is PendingIntent.FLAG_IMMUTABLE. Apps targeting API 31 or
                            // later must set a mutability flag.
                            PendingIntent mPendingIntent = PendingIntent.getActivity(eLinkBleServer3.y, 0, bootIntent, 67108864);
                            int SDK_INT = Build.VERSION.SDK_INT;
                            NotificationManager manager = (NotificationManager) eLinkBleServer3.getSystemService("notification");
                            // Importance 1 is IMPORTANCE_MIN. Creating a channel that already
                            // exists does not duplicate it, so repeating this on every broadcast
                            // is harmless.
                            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", 1);
                            manager.createNotificationChannel(channel);
                            Notification.Builder builder = new Notification.Builder(eLinkBleServer3.y, "channel_id");
                            Notification.Builder icon = builder.setContentIntent(mPendingIntent).setSmallIcon(eLinkBleServer3.M).setLargeIcon(Icon.createWithResource(eLinkBleServer3, eLinkBleServer3.M));
                            String str = eLinkBleServer3.N;
                            // A null N becomes an empty title.
                            if (str == null) {
                                str = "";
                            }
                            Notification notification = icon.setContentTitle(str).setOngoing(true).build();
                            if (SDK_INT >= 29) {
                                eLinkBleServer3.startForeground(eLinkBleServer3.L, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                                return;
                            } else {
                                eLinkBleServer3.startForeground(eLinkBleServer3.L, notification);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            //endregion
            default:
                return;
        }
    }
}
*/
