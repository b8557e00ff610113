/*
 * Builds a high-priority workout push notification whose tap opens the given intent with a fixed
 * push type of "9", plus this push's message and id. The same intent flags and extras are written
 * for either hasDemographic value, and the message fills both the collapsed text and the big-text
 * style.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;

import androidx.core.app.NotificationCompat;

public final class WorkoutPushNotification extends BaseNotification {

    public final String title;
    public final String message;
    public final int pushId;
    /**
     * Fixed for every instance and sent under PUSH_TYPE_KEY.
     */
    public final String pushType = "9";
    public final WorkoutMobileOrigin origin;
    public final Integer extraId;

    public WorkoutPushNotification(String title, String message, int pushId, WorkoutMobileOrigin origin, Integer extraId) {
        this.title = title;
        this.message = message;
        this.pushId = pushId;
        this.origin = origin;
        this.extraId = extraId;
    }

    public Notification buildNotification(Context context, Intent intentPost, boolean hasDemographic) {
        //Params extra para el intent
        intentPost.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags above has already replaced any flags on the intent, leaving only
        // FLAG_ACTIVITY_CLEAR_TASK.
        intentPost.putExtra("PUSH_TYPE_KEY", this.pushType);
        intentPost.putExtra("PUSH_MESSAGE", this.message);
        intentPost.putExtra("PUSH_ID", this.pushId);

        // Created after the extras are written so that it carries them; its random request code
        // keeps earlier notifications' extras intact.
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
