/*
 * Links the bound Bluetooth service to a BodyWeighingSession. When the binder arrives, it
 * publishes the ELinkBleServer into the session and registers the session for the server's status
 * and scan callbacks. It then posts an ongoing foreground notification built from the session's
 * text and icon, and starts a scan. A binder without a server leaves bleServer null and skips the
 * rest, and a disconnect clears bleServer.
 */
package weighing;

import app.bodyfat.ScreenComposables;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import java.util.Arrays;
import java.util.UUID;

import dispatch2.LocalBinder;
import ble.BleConfig;
import kotlin.jvm.internal.Intrinsics;
import android.content.pm.ServiceInfo;

/** Binds the BLE service, shows its foreground notification and starts scanning. */
public final class ForegroundServiceConnection implements ServiceConnection {
    public final BodyWeighingSession session;

    public ForegroundServiceConnection(BodyWeighingSession session) {
        this.session = session;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(iBinder, "iBinder");
        // Any binder that is not a LocalBinder throws ClassCastException here.
        LocalBinder localBinder = (LocalBinder) iBinder;
        BodyWeighingSession session = this.session;
        ELinkBleServer server = localBinder.server;
        // Assigned before the null check, so a binder without a server also clears any earlier
        // server.
        session.bleServer = server;
        if (server != null) {
            // The session receives both the status and the scan callbacks of the server.
            server.statusCallback = session;
            Intrinsics.checkNotNull(server);
            server.scanCallback = session;
            ELinkBleServer throwIfNull = session.bleServer;
            Intrinsics.checkNotNull(throwIfNull);
            // The title is the session text plus "...", so "Realizando pesaje" becomes "Realizando
            // pesaje..."; the copied one-element array gives the same result as passing the text
            // directly.
            String text = String.format("%s...", Arrays.copyOf(new Object[]{session.notificationText}, 1));
            throwIfNull.notificationId = 1;
            throwIfNull.notificationIcon = session.iconResId;
            throwIfNull.notificationTitle = text;
            throwIfNull.notificationActivity = BodyWeighingSession.class;
            ELinkBleServer throwIfNull2 = session.bleServer;
            Intrinsics.checkNotNull(throwIfNull2);
            // Always true here because notificationActivity was just set, so each bind with a
            // server posts the notification.
            if (throwIfNull2.notificationActivity != null) {
                Intent intent = new Intent(throwIfNull2.context, throwIfNull2.notificationActivity);
                // 67108864 is PendingIntent.FLAG_IMMUTABLE
                PendingIntent activity = PendingIntent.getActivity(throwIfNull2.context, 0, intent, 67108864);
                // Read once to pick the startForeground overload below; the channel it uses is
                // created again on each bind, which Android accepts for an existing id.
                int sdkInt = Build.VERSION.SDK_INT;
                ((NotificationManager) throwIfNull2.getSystemService("notification"))
                        .createNotificationChannel(new NotificationChannel("channel_id", "channel_name", 1));
                // Must use the same channel id as the channel created just above.
                Notification.Builder builder = new Notification.Builder(throwIfNull2.context, "channel_id")
                        .setContentIntent(activity)
                        .setSmallIcon(throwIfNull2.notificationIcon)
                        .setLargeIcon(Icon.createWithResource(throwIfNull2, throwIfNull2.notificationIcon));
                String title = throwIfNull2.notificationTitle;
                // A null title becomes empty, and setOngoing keeps the user from dismissing the
                // notification.
                Notification notification = builder.setContentTitle(title == null ? "" : title).setOngoing(true).build();
                // On API 29 and later, startForeground also declares the connected-device service
                // type; older versions use the two-argument form.
                if (sdkInt >= 29) {
                    throwIfNull2.startForeground(throwIfNull2.notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                } else {
                    throwIfNull2.startForeground(throwIfNull2.notificationId, notification);
                }
            }
            ELinkBleServer throwIfNull3 = session.bleServer;
            Intrinsics.checkNotNull(throwIfNull3);
            // The scan starts last, after the session is registered for the server's callbacks
            // above.
            throwIfNull3.startScan(0L, BleConfig.DEFAULT, UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB"));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // connectDevice fails its null check until the next onServiceConnected stores a server
        // again.
        this.session.bleServer = null;
    }
}
