package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.NoSuchElementException;

import notificationcompat.NotificationBuilder;

import randomness.DefaultRandom;
import randomness.RandomSource;

import ranges.IntegerRange;
import kotlin.random.RandomKt;

/**
 * Base for push notifications: supplies the shared channel, icons, pending intent and a builder
 * preset with system defaults.
 */
public abstract class BaseNotification {

    /*
    ** Icono pequeño que se muestra en la barra de estado
    ** Icono grande que se muestra junto al texto
     */
    public final int smallIconRes = R.drawable.ic_notification_01;
    public final int largeIconRes = R.drawable.ic_notification_large;

    public final String channelId = "zalnerix_general_channel_01";

    public static PendingIntent createPendingIntent(Context context, Intent intent) {
        // Request code is always 0 and FLAG_UPDATE_CURRENT is set, so a later notification with an
        // equal intent replaces the extras of an earlier pending intent. From Android S on, an
        // explicit mutability flag is required, hence FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
                context,
                0,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    public static void showNotification(Context context, Notification notification) {
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        // When the service is unavailable the notification is silently dropped.
        if (notificationManager != null) {
            // Random notification id between 1 and Integer.MAX_VALUE
            IntegerRange range = new IntegerRange(1, Integer.MAX_VALUE, 1);
            RandomSource random = DefaultRandom.INSTANCE;
            int notificationId;
            try {
                notificationId = RandomKt.nextInt(random, range);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    public final NotificationBuilder createBuilder(Context context) {
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        //Estilo icono pequeño
        builder.notification.icon = smallIconRes;

        //Estilo icono grande
        BitmapDrawable large = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), largeIconRes));
        builder.setLargeIcon(large.getBitmap());

        //Sistema
        Notification notification = builder.notification;
        // DEFAULT_ALL turns on the default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;

        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);

        return builder;
    }
}
