/*
 * Handles incoming Firebase push messages and token refreshes. handleIntent reads the message's
 * data "type", maps it to one of three branches, and sends in-app broadcasts. Cases 1 to 7 build a
 * simple notification, case 8 a chat notification and case 9 a workout notification. Whether a
 * system notification is then shown depends on the foreground state and on the chat or workout
 * preferences, all read through one NotificationKoinComponent per message. Any Exception thrown
 * while parsing or building is passed to BindingAdapters.reportError, and the message is then
 * dropped. onNewToken hands the new token to a lazily resolved TokenViewModel, which saves it in a
 * coroutine.
 */
package com.Zaltalin.TgApp;

import app.notification.BaseNotification;
import app.notification.ChatPushNotification;
import app.notification.SimplePushNotification;
import app.notification.WorkoutPushNotification;

import com.google.firebase.messaging.RemoteMessage;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.notification2.BindingAdapters;
import app.notification2.NotificationType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.google.firebase.messaging.FirebaseMessagingService;
//region needs com/zalnerix/chat/ui/activities/ConversationActivity.kt
import com.zalnerix.chat.ui.activities.ConversationActivity;
//endregion
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;

import app.prefs.ChatPrefs;
import app.prefs.WorkoutPrefs;

import java.util.Map;


import app.notification.internal.InjectLambda;
import app.notification.internal.NotificationKoinComponent;
import app.notification.internal.NotificationTypeSwitchMap;

import app.notifications3.SaveDeviceTokenSuspend;
import token.TokenViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FirebaseControlMessagingService extends FirebaseMessagingService {
    /**
     * Resolved through InjectLambda(this, 0) on the first getValue call. SYNCHRONIZED mode makes
     * concurrent first calls share one instance.
     */
    public final Lazy tokenViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectLambda(this, 0));

    /**
     * Does not call super, so every step of handling the incoming intent happens in this method.
     */
    @Override
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // An intent without extras is ignored: nothing is broadcast or shown.
        if (extras != null) {
            RemoteMessage message = new RemoteMessage(extras);
            // Supplies the service's foreground state and the lazily resolved chat and workout
            // preferences used by the branches below.
            NotificationKoinComponent notificationKoinComponent = new NotificationKoinComponent(message);
            Context baseContext = getBaseContext();
            try {
                // A type that parseType maps to null gives ordinal -1, which reaches the default
                // branch and returns without a broadcast or a notification.
                NotificationType notificationType = NotificationKoinComponent.parseType((String) message.getData().get("type"));
                // Maps the notification type to its case below
                int ordinal = notificationType == null ? -1 : NotificationTypeSwitchMap.$SwitchMap$app$notification2$NotificationType[notificationType.ordinal()];
                // Stays empty when the message has no notification payload or no body, so the
                // simple notification is built with empty text.
                String str = "";
                switch (ordinal) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        String appName = baseContext.getResources().getString(R.string.app_name);
                        RemoteMessage.Notification notification = message.getNotification();
                        if (notification != null) {
                            String body = notification.getBody();
                            if (body != null) {
                                str = body;
                            }
                        }
                        Map<String, String> data = message.getData();
                        NotificationType normalType = NotificationType.NORMAL;
                        // A missing "type" entry defaults to "1".
                        String type = (String) data.getOrDefault("type", "1");
                        Map<String, String> data2 = message.getData();
                        Object value = data2.getOrDefault("idPush", "0");
                        // A missing "idPush" becomes 0. A non-numeric value throws
                        // NumberFormatException, which the catch below reports, and no
                        // notification is shown.
                        int idPush = Integer.parseInt((String) value);
                        SimplePushNotification simpleNotification = new SimplePushNotification(appName, str, type, idPush);
                        // Sent before the system notification is built, so in-app listeners learn
                        // of it even if building fails later.
                        Intent intent3 = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent3.putExtra("THERE_NOTIFICATIONS", true);
                        baseContext.sendBroadcast(intent3);
                        // When the app is in the foreground, a tap opens
                        // NotificationHistoryActivity, otherwise MainActivity. The same flag is
                        // passed to buildNotification.
                        Class targetActivity = notificationKoinComponent.getService().isInForeground() ? NotificationHistoryActivity.class : MainActivity.class;
                        BaseNotification.showNotification(baseContext, simpleNotification.buildNotification(baseContext, new Intent(baseContext, targetActivity), notificationKoinComponent.getService().isInForeground()));
                        return;
                    }
                    //region needs com/zalnerix/chat/ui/activities/ConversationActivity.kt
                    // Chat message: the broadcast is always sent. The system notification may be
                    // suppressed by the chat preferences.
                    case 8: {
                        RemoteMessage.Notification notification2 = message.getNotification();
                        String title;
                        // The title falls back to "" when there is no notification payload or its
                        // title is null. The body below follows the same rule.
                        if (notification2 == null || (title = notification2.getTitle()) == null) {
                            title = "";
                        }
                        RemoteMessage.Notification notification3 = message.getNotification();
                        String body;
                        if (notification3 == null || (body = notification3.getBody()) == null) {
                            body = "";
                        }
                        Map<String, String> data3 = message.getData();
                        // The sender and origin ids default to "". media uses get, so it stays
                        // null when absent.
                        Object value2 = data3.getOrDefault("identitySender", "");
                        String senderId = (String) value2;
                        Map<String, String> data4 = message.getData();
                        Object value3 = data4.getOrDefault("identityOrigin", "");
                        String originId = (String) value3;
                        String media = (String) message.getData().get("media");
                        ChatPushNotification chatNotification = new ChatPushNotification(title, body, senderId, originId, media);
                        Intent intent5 = new Intent("com.Zaltalin.TgApp.NEW_MESSAGE");
                        // The NewMessage carries the same five values as the chat notification.
                        intent5.putExtra("NEW_MESSAGE", new NewMessage(title, body, senderId, originId, media));
                        baseContext.sendBroadcast(intent5);
                        Lazy chatPrefsLazy = notificationKoinComponent.chatPrefsLazy;
                        ChatPrefs chatPrefs = (ChatPrefs) chatPrefsLazy.getValue();
                        // With notifications enabled (default true), the notification is shown.
                        // When they are disabled and the mode is not 2 (default -1), it returns.
                        // With mode 2, it returns only when the stored current chat equals
                        // originId. For example, if the current chat is "a" and originId is "b",
                        // the notification is still shown.
                        if (!chatPrefs.prefs.getBoolean(chatPrefs.notificationsEnabledKey, true)) {
                            ChatPrefs chatPrefs2 = (ChatPrefs) chatPrefsLazy.getValue();
                            if (chatPrefs2.prefs.getInt(chatPrefs2.notificationModeKey, -1) != 2) {
                                return;
                            }
                            ChatPrefs chatPrefs3 = (ChatPrefs) chatPrefsLazy.getValue();
                            if (Intrinsics.areEqual(chatPrefs3.prefs.getString(chatPrefs3.currentChatKey, null), originId)) {
                                return;
                            }
                        }
                        // In the foreground a tap opens ConversationActivity, otherwise
                        // MainActivity.
                        Class targetActivity = notificationKoinComponent.getService().isInForeground() ? ConversationActivity.class : MainActivity.class;
                        BaseNotification.showNotification(baseContext, chatNotification.buildNotification(baseContext, new Intent(baseContext, targetActivity), notificationKoinComponent.getService().isInForeground()));
                        return;
                    }
                    //endregion
                    // Workout push, for example an exercise-machine integration.
                    case 9: {
                        RemoteMessage.Notification notification4 = message.getNotification();
                        String title;
                        if (notification4 == null || (title = notification4.getTitle()) == null) {
                            title = "";
                        }
                        RemoteMessage.Notification notification5 = message.getNotification();
                        String body;
                        if (notification5 == null || (body = notification5.getBody()) == null) {
                            body = "";
                        }
                        WorkoutMobileOrigin.Companion workoutMobileOrigin = WorkoutMobileOrigin.Companion;
                        Map<String, String> data5 = message.getData();
                        // A missing "origin" is passed to getType as "-1".
                        WorkoutMobileOrigin type = workoutMobileOrigin.getType((String) data5.getOrDefault("origin", "-1"));
                        String exerciseValue = (String) message.getData().get("idExercise");
                        // idExercise stays null when absent. A non-numeric value throws and is
                        // reported by the catch below.
                        Integer idExercise = exerciseValue != null ? Integer.valueOf(Integer.parseInt(exerciseValue)) : null;
                        Map<String, String> data6 = message.getData();
                        Object value4 = data6.getOrDefault("idPush", "0");
                        int idPush = Integer.parseInt((String) value4);
                        WorkoutPushNotification workoutNotification = new WorkoutPushNotification(title, body, idPush, type, idExercise);
                        // The broadcast extras below are read back from the built notification,
                        // not from the raw data.
                        Integer extraId = workoutNotification.extraId;
                        WorkoutMobileOrigin origin = workoutNotification.origin;
                        Intent intent8 = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent8.putExtra("THERE_NOTIFICATIONS", true);
                        baseContext.sendBroadcast(intent8);
                        // In the foreground with an active workout (stored id of 0 or more,
                        // default -1), no system notification is shown. An extra broadcast goes
                        // out instead, and its action depends on whether an exercise is active
                        // (default false).
                        if (notificationKoinComponent.getService().isInForeground()) {
                            Lazy workoutPrefsLazy = notificationKoinComponent.workoutPrefsLazy;
                            WorkoutPrefs workoutPrefs = (WorkoutPrefs) workoutPrefsLazy.getValue();
                            if (workoutPrefs.prefs.getInt(workoutPrefs.activeWorkoutKey, -1) >= 0) {
                                WorkoutPrefs workoutPrefs2 = (WorkoutPrefs) workoutPrefsLazy.getValue();
                                if (workoutPrefs2.prefs.getBoolean(workoutPrefs2.exerciseActiveKey, false)) {
                                    Intent intent10 = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE");
                                    intent10.putExtra("origin", origin.getId());
                                    intent10.putExtra("idExercise", extraId);
                                    baseContext.sendBroadcast(intent10);
                                    return;
                                }
                                Intent intent9 = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION");
                                intent9.putExtra("origin", origin.getId());
                                intent9.putExtra("idExercise", extraId);
                                baseContext.sendBroadcast(intent9);
                                return;
                            }
                        }
                        // In the foreground with no active workout, only the earlier
                        // THERE_IS_A_NOTIFICATION broadcast happens. A system notification is
                        // shown only in the background.
                        if (!notificationKoinComponent.getService().isInForeground()) {
                            BaseNotification.showNotification(baseContext, workoutNotification.buildNotification(baseContext, new Intent(baseContext, MainActivity.class), notificationKoinComponent.getService().isInForeground()));
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            catch (Exception exc) {
                // Reports the exception with a null second argument. Any broadcasts already sent
                // for this message are not undone.
                BindingAdapters.reportError((Throwable)exc, (String)null);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // The first call triggers the lazy resolution. Saving runs in the view model's scope, so
        // this method returns before the token is stored.
        TokenViewModel value = (TokenViewModel) this.tokenViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDeviceTokenSuspend(value, token, null));
    }
}
