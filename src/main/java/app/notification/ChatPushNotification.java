/*
 * Builds a chat notification whose tap opens the given intent carrying a conversation payload. It
 * starts from the shared builder in BaseNotification and adds title, text, expanded style, tap
 * action and top priority only when both conversationId and category are non-empty. Otherwise the
 * notification keeps just the base icons, defaults and auto-cancel. It also implements
 * KoinComponent, resolving the container from the global context.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;


import kotlin.text.StringsKt;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.core.app.NotificationCompat;

public final class ChatPushNotification extends BaseNotification implements KoinComponent {

    public final String title;
    public final String message;
    public final String conversationId;
    public final String category;

    public ChatPushNotification(String title, String message, String conversationId, String category, String origin) {
        this.title = title;
        this.message = message;
        this.conversationId = conversationId;
        this.category = category;
    }

    public Notification buildNotification(Context context, Intent intentPost, boolean hasDemographic) {
        NotificationCompat.Builder builder = createBuilder(context);

        // Null and empty strings are treated alike: for example, conversationId "abc" with
        // category "" skips the whole block.
        if (!(this.conversationId == null || this.conversationId.length() == 0) && !(this.category == null || this.category.length() == 0)) {
            //Params extra para el intent
            if (!hasDemographic) {
                // setFlags replaces any flags already on the intent, leaving only
                // FLAG_ACTIVITY_CLEAR_TASK; with a demographic present, the intent's flags stay as
                // passed in.
                intentPost.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            intentPost.putExtra("PUSH_TYPE_KEY", "2");
            // The ConversationActive object goes in under the key "conversation", alongside the
            // fixed push type "2" added just above.
            intentPost.putExtras(
                    BundleKt.bundleOf(new Pair<>(
                                    "conversation",
                                    new ConversationActive(
                                            title,
                                            message,
                                            null,
                                            false,
                                            null,
                                            category,
                                            null,
                                            conversationId,
                                            -1,
                                            true,
                                            true
                                    )
                            ))
            );

            // Created after the extras are written so that the pending intent carries them.
            PendingIntent pendingIntent = createPendingIntent(context, intentPost);

            builder.setContentTitle(this.title);
            builder.setContentText(this.message);

            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.bigText(this.message);
            builder.setStyle(notificationStyle);
            builder.setContentIntent(pendingIntent);
            builder.setPriority(Notification.PRIORITY_MAX);
        }

        Notification notification = builder.build();
        return notification;
    }

    /**
     * Returns the global Koin instance.
     *
     * @return The started Koin instance.
     * @throws IllegalStateException if Koin has not been started.
     */
    @Override
    public Koin getKoin() {
        // getOrNull returns null before Koin is started, which becomes the IllegalStateException
        // below.
        Koin koinInstance = GlobalContext.INSTANCE.getOrNull();
        if (koinInstance != null) {
            return koinInstance;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
