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


import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.random.RandomKt;
import androidx.core.app.NotificationCompat;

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
        // Each call uses a random request code, so a later notification with an equal intent does
        // not replace the extras of an earlier pending intent. From Android S on, an
        // explicit mutability flag is required, hence FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
                context,
                Random.Default.nextInt(),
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
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            int notificationId;
            try {
                notificationId = RandomKt.nextInt(random, range);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    public final NotificationCompat.Builder createBuilder(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        //Estilo icono pequeño
        builder.setSmallIcon(smallIconRes);

        //Estilo icono grande
        BitmapDrawable large = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), largeIconRes));
        builder.setLargeIcon(large.getBitmap());

        //Sistema
        // DEFAULT_ALL turns on the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);

        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);

        return builder;
    }
}
