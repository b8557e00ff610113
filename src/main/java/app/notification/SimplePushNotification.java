/*
 * Builds a plain high-priority push notification whose tap opens the given intent, with extras
 * keyed by whether a demographic is present. The same message fills both the collapsed text and
 * the expanded big-text style.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public final class SimplePushNotification extends BaseNotification {

    public final String title;
    public final String message;
    public final String pushType;
    public final int pushId;

    public SimplePushNotification(String title, String message, String pushType, int pushId) {
        this.title = title;
        this.message = message;
        this.pushType = pushType;
        this.pushId = pushId;
    }

    public Notification buildNotification(Context context, Intent intentPost, boolean hasDemographic) {
        //Params extra para el intent
        if (hasDemographic) {
            // With a demographic, only idPush and message are added, and the intent's existing
            // flags are kept.
            intentPost.putExtra("idPush", this.pushId);
            intentPost.putExtra("message", this.message);
        } else {
            // Without one, setFlags replaces any existing flags, and the PUSH_* keys carry the
            // type, message and id instead.
            intentPost.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentPost.putExtra("PUSH_TYPE_KEY", this.pushType);
            intentPost.putExtra("PUSH_MESSAGE", this.message);
            intentPost.putExtra("PUSH_ID", this.pushId);
        }

        // Built after the extras so that they are captured; its random request code keeps them
        // apart from earlier notifications.
        PendingIntent pendingIntent = createPendingIntent(context, intentPost);

        NotificationCompat.Builder builder = createBuilder(context);
        builder.setContentTitle(this.title);
        builder.setContentText(this.message);

        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(this.message);
        builder.setStyle(notificationStyle);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(Notification.PRIORITY_HIGH);

        Notification notification = builder.build();
        return notification;
    }
}
