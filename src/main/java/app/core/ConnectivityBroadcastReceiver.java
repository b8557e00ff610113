/*
 * Dispatches Android broadcasts to one of many kinds of target object. The integer type chosen at
 * construction selects which branch of onReceive runs, how that branch casts target, and how it
 * reacts. The typed constructors fix the type for FcmSync (5), HandlerHolder (3),
 * ConnectivityMonitor (6) and NetworkTypeHolder (4). The (int, Object) constructor lets callers
 * such as ReceiverBase pick any type directly. Type and target class must agree, or the cast in
 * onReceive throws ClassCastException. Branches cover connectivity and network-type tracking,
 * one-shot background sync, closing screens on sign-off or navigation broadcasts, and launching
 * view-model coroutines when message or workout broadcasts arrive.
 */
package app.core;

//region needs handlers/HandlerHolder.java
import handlers.HandlerHolder;
//endregion

//region needs app/workout2/ToggleLoadingCoroutine.kt
import app.workout2.ToggleLoadingCoroutine;
//endregion
//region needs app/workout2/WorkoutViewModel.kt
import app.workout2.WorkoutViewModel;
//endregion
//region needs app/workout2/WorkoutExerciseViewModel.kt
import app.workout2.WorkoutExerciseViewModel;
//endregion
//region needs app/workout2/ShowDialogJob.java
import app.workout2.ShowDialogJob;
//endregion

//region needs fcm/installation/FcmSync.java
import fcm.installation.FcmSync;
//endregion
//region needs util/connectivity/ConnectivityMonitor.java
import util.connectivity.ConnectivityMonitor;
//endregion
//region needs audio/playback/BoolCommand.java
import audio.playback.BoolCommand;
//endregion
//region needs app/booking/ui4/NetworkTypeHolder.java
import app.booking.ui4.NetworkTypeHolder;
//endregion
//region needs app/booking/ui4/NetworkPhoneListener.java
import app.booking.ui4.NetworkPhoneListener;
//endregion
import com.google.android.exoplayer2.util.Util;
//region needs app/center/tasks/HomeViewModel.kt
import app.center.tasks.HomeViewModel;
//endregion
//region needs app/diary/components/ChatComponent.kt
import app.diary.components.ChatComponent;
//endregion
//region needs app/diary3/DiaryAdapter.java
import app.diary3.DiaryAdapter;
//endregion
//region needs app/chat/tasks/ConversationViewModel.java
import app.chat.tasks.ConversationViewModel;
//endregion
//region needs app/chat/tasks/ReceiveMessageTask.kt
import app.chat.tasks.ReceiveMessageTask;
//endregion
//region needs tasks/PostedTask.java
import tasks.PostedTask;
//endregion

import android.app.Activity;
import com.zalnerix.login.fragment.SignUpLoginFragment;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

//region needs util/connectivity/ConnectivityMonitor.java
import com.google.android.gms.internal.measurement.d1_2;
//endregion
import com.google.firebase.messaging.FirebaseMessaging;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
//region needs com/zalnerix/chat/ui/fragments/ConversationFragment.kt
import com.zalnerix.chat.ui.fragments.ConversationFragment;
//endregion
//region needs com/zalnerix/chat/ui/fragments/MyChatFragment.kt
import com.zalnerix.chat.ui.fragments.MyChatFragment;
//endregion
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
//region needs com/zalnerix/diary/ui/MainDiaryFragment.kt
import com.zalnerix.diary.ui.MainDiaryFragment;
//endregion
//region needs com/zalnerix/health/ui/activities/RegisterWeightActivity.java
import com.zalnerix.health.ui.activities.RegisterWeightActivity;
//endregion
//region needs com/zalnerix/healthtest/ui/activities/HealthTestActivity.kt
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
//endregion
//region needs com/zalnerix/questionnaires/ui/activities/QuestionnairesActivity.java
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity;
//endregion
//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
//endregion

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.RequestManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.pm.ServiceInfo;

public final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    /**
     * Type 0 routes to ReceiverBase.refresh. The typed constructors chain through it before
     * setting their own type.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Each branch of onReceive casts target to the class its type expects. The FcmSync branch sets
     * target to null after unregistering, so later deliveries to that instance do nothing.
     */
    public Object target;
    /**
     * Type is public and mutable, and onReceive reads it on each broadcast, so changing it after
     * registration changes which branch runs. Values with no case of their own, for example 2, 7
     * or 19, fall into the default branch.
     */
    public int type;

    /**
     * Stores type and target as given, with no check that they match. ReceiverBase.register uses
     * this constructor with type 0 and itself as target.
     */
    public ConnectivityBroadcastReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each of these constructors passes DEFAULT_TYPE and then overwrites type, so the final type
     * is the one set here.
     */
    //region needs fcm/installation/FcmSync.java
    public ConnectivityBroadcastReceiver(FcmSync target) {
        this(DEFAULT_TYPE, target);
        this.type = 5;
    }
    //endregion

    //region needs handlers/HandlerHolder.java
    public ConnectivityBroadcastReceiver(HandlerHolder target) {
        this(DEFAULT_TYPE, target);
        this.type = 3;
    }
    //endregion

    //region needs util/connectivity/ConnectivityMonitor.java
    public ConnectivityBroadcastReceiver(ConnectivityMonitor target) {
        this(DEFAULT_TYPE, target);
        this.type = 6;
    }
    //endregion



    //region needs app/booking/ui4/NetworkTypeHolder.java
    public ConnectivityBroadcastReceiver(NetworkTypeHolder target) {
        this(DEFAULT_TYPE, target);
        this.type = 4;
    }
    //endregion

    /**
     * This works only when target is an FcmSync; any other target throws ClassCastException here.
     * It registers for CONNECTIVITY_CHANGE on the sync config's context.
     */
    //region needs fcm/installation/FcmSync.java
    public final void register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // The filter holds only the connectivity-change action, which the type 5 branch of
        // onReceive handles.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        FcmSync syncTaskHelper = (FcmSync) this.target;
        // Registration uses the context held in the sync config. The type 5 branch later
        // unregisters from that same context.
        syncTaskHelper.config.context.registerReceiver(this, filter);
    }
    //endregion

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        boolean connected;
        // Each case casts target to its own class, acts, and returns; no case falls through into
        // another.
        switch (this.type) {
            //region needs app/core/ReceiverBase.java
            case 0:
                ((ReceiverBase) this.target).refresh();
                return;
            //endregion
            //region needs util/connectivity/ConnectivityMonitor.java
            case 1:
                network.ConnectivityHolder connectivityHolder = (network.ConnectivityHolder) this.target;
                // The previous flag is kept so that a broadcast leaving the connected state
                // unchanged ends the branch without logging or notifying.
                boolean wasConnected = connectivityHolder.connected;
                connectivityHolder.connected = network.ConnectivityHolder.checkConnected(context);
                if (wasConnected != ((network.ConnectivityHolder) this.target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((network.ConnectivityHolder) this.target).connected);
                    }
                    network.ConnectivityHolder connectivityHolder2 = (network.ConnectivityHolder) this.target;
                    d1_2 dispatcher = connectivityHolder2.dispatcher;
                    boolean isConnected = connectivityHolder2.connected;
                    // Only a change to connected notifies the callback, and it does so while
                    // holding a lock on the dispatcher's RequestManager. A change to disconnected
                    // returns without notifying.
                    if (isConnected) {
                        synchronized ((RequestManager) dispatcher.A_3) {
                            ((network.ConnectivityCallback) dispatcher.z).notifyChanged();
                        }
                        return;
                    }
                    dispatcher.getClass();
                    return;
                }
                return;
            //endregion
            //region needs handlers/HandlerHolder.java tasks/PostedTask.java
            case 3:
                HandlerHolder connectivityChecker = (HandlerHolder) this.target;
                // The work is posted to the holder's handler instead of running here, so it runs
                // on that handler's thread after onReceive returns.
                connectivityChecker.handler.post(new PostedTask(18, connectivityChecker));
                return;
            //endregion
            //region needs app/booking/ui4/NetworkPhoneListener.java app/booking/ui4/NetworkTypeHolder.java
            case 4:
                NetworkTypeHolder townshipManagerConnectivityReceiver = (NetworkTypeHolder) this.target;
                // tempNetworkType starts at 0. It stays 0 when there is no ConnectivityManager, or
                // when reading the active network throws SecurityException.
                int tempNetworkType = 0;
                // ok stays true only when the active network is read without error but is null or
                // not connected. In that case it forces tempNetworkType to 1 below.
                boolean ok = true;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        networkInfo = null;
                        ok = false;
                    }
                    // A connected network clears ok, so the type mapped for it survives the check
                    // further down.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        ok = false;
                        int type = networkInfo.getType();
                        if (type == 0 || type == 4 || type == 5) {
                            // Mobile connections are classified by their subtype
                            switch (networkInfo.getSubtype()) {
                                // Subtypes 1 and 2 give 3. Subtypes 3 to 12, plus 14, 15 and 17,
                                // give 4. Subtype 13 gives 5 and 18 gives 2. Any unlisted subtype,
                                // including 0, 16 and 19, gives 6.
                                case 1:
                                case 2:
                                    tempNetworkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    tempNetworkType = 4;
                                    break;
                                case 13:
                                    tempNetworkType = 5;
                                    break;
                                case 18:
                                    tempNetworkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only on SDK 29 or later. Below that it
                                    // gives 0, the same value as an unreadable network.
                                    if (Util.SDK_INT >= 29) {
                                        tempNetworkType = 9;
                                        break;
                                    } else {
                                        tempNetworkType = 0;
                                        break;
                                    }
                                default:
                                    tempNetworkType = 6;
                                    break;
                            }
                        } else if (type != 1) {
                            if (type != 6) {
                                tempNetworkType = type != 9 ? 8 : 7;
                            } else {
                                tempNetworkType = 5;
                            }
                        } else {
                            tempNetworkType = 2;
                        }
                    }
                    if (ok) {
                        tempNetworkType = 1;
                    }
                }
                // On SDK 29 and later, a result of 5 is not stored here. Instead a phone listener
                // built from the holder is registered and then unregistered, and the branch
                // returns without calling setNetworkType. Any RuntimeException on that path falls
                // through to store 5 as usual. This includes a missing TelephonyManager, caught by
                // the getClass null check.
                if (Util.SDK_INT >= 29 && tempNetworkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        NetworkPhoneListener listener8 = new NetworkPhoneListener(townshipManagerConnectivityReceiver);
                        if (Util.SDK_INT < 31) {
                            telephonyManager.listen(listener8, 1);
                        } else {
                            telephonyManager.listen(listener8, 1048576);
                        }
                        // An event mask of 0 stops the listener from receiving further events.
                        telephonyManager.listen(listener8, 0);
                        return;
                    } catch (RuntimeException e1) {
                    }
                }
                // Examples: a connected network of type 1 stores 2, a null active network stores
                // 1, and a SecurityException stores 0.
                NetworkTypeHolder.setNetworkType(townshipManagerConnectivityReceiver, tempNetworkType);
                return;
            //endregion
            //region needs fcm/installation/FcmSync.java
            case 5:
                FcmSync syncTaskHelper = (FcmSync) this.target;
                // The null check covers broadcasts that arrive after an earlier one has already
                // cleared target below. If no sync is needed, the receiver stays registered for
                // the next change.
                if (syncTaskHelper != null && syncTaskHelper.isSyncNeeded()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FcmSync syncTaskHelper2 = (FcmSync) this.target;
                    syncTaskHelper2.config.getClass();
                    // The sync is handed to FirebaseMessaging. The receiver then unregisters from
                    // the context used in register and drops its target, so each registration
                    // starts at most one sync.
                    FirebaseMessaging.b(0L, syncTaskHelper2);
                    FcmSync syncTaskHelper3 = (FcmSync) this.target;
                    syncTaskHelper3.config.context.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            //endregion
            //region needs audio/playback/BoolCommand.java util/connectivity/ConnectivityMonitor.java
            case 6:
                // Only battery-change intents are handled; any other action reaching a type 6
                // receiver is ignored.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // The plugged extra defaults to -1 when absent. So a missing extra or 0 posts
                    // true, and any positive value posts false.
                    int chargeState = intent.getIntExtra("plugged", -1);
                    if (chargeState > 0) {
                        connected = false;
                    } else {
                        connected = true;
                    }
                    ConnectivityMonitor batteryMonitor = (ConnectivityMonitor) this.target;
                    // The result is not delivered here; it is posted to the monitor's handler as a
                    // command that carries this receiver.
                    batteryMonitor.handler.post(new BoolCommand(this, connected, 2));
                    return;
                }
                return;
            //endregion
            //region needs app/center/tasks/HomeViewModel.kt
            case 8:
                // The action test accepts a null intent. A missing THERE_NOTIFICATIONS extra is
                // read as false.
                if (Objects.equals(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION")) {
                    HomeViewModel homeViewModel2 = (HomeViewModel) this.target;
                    boolean hasNotifications = intent.getBooleanExtra("THERE_NOTIFICATIONS", false);
                    homeViewModel2.hasVideos = hasNotifications;
                    HomeViewModel homeViewModel3 = (HomeViewModel) this.target;
                    // The flag is written before loadVirtualClasses is called, so that call runs
                    // with the new value already set.
                    homeViewModel3.loadVirtualClasses();
                    return;
                }
                return;
            //endregion
            //region needs app/chat/tasks/ConversationViewModel.java app/chat/tasks/ReceiveMessageTask.kt com/zalnerix/chat/ui/fragments/ConversationFragment.kt
            case 9: {
                if (intent != null) {
                    ConversationFragment conversationFragment = (ConversationFragment) this.target;
                    if (Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                        String idNewmessage = intent.getStringExtra("ID_NEW_MESSAGE");
                        // The coroutine starts only when the broadcast's message id equals the id
                        // of the conversation in the fragment's arguments. A null id or a
                        // different conversation is ignored.
                        if (idNewmessage != null && Intrinsics.areEqual(conversationFragment.getArgs().conversation.getIdConversation(), idNewmessage)) {
                            ConversationViewModel chatViewModel = conversationFragment.getChatViewModel();
                            // ReceiveMessageTask runs in the view model's scope, so its lifetime
                            // follows the view model rather than this receiver.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveMessageTask(chatViewModel, null));
                        }
                    }
                }
                return;
            }
            //endregion
            //region needs com/zalnerix/chat/ui/fragments/MyChatFragment.kt
            case 10:
                String action4 = intent != null ? intent.getAction() : null;
                if (intent != null && Intrinsics.areEqual(action4, "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                    MyChatFragment chatFragment = (MyChatFragment) this.target;
                    return;
                }
                return;
            //endregion
            //region needs app/diary/components/ChatComponent.kt
            case 11:
                String action5 = intent != null ? intent.getAction() : null;
                // There is no separate null check here. A null intent yields a null action, which
                // fails the comparison.
                if (Intrinsics.areEqual(action5, "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                    ((ChatComponent) this.target).observeMessages();
                    return;
                }
                return;
            //endregion
            //region needs app/diary3/DiaryAdapter.java com/zalnerix/diary/ui/MainDiaryFragment.kt
            case 12:
                MainDiaryFragment diaryFragment = (MainDiaryFragment) this.target;
                String action6 = intent != null ? intent.getAction() : null;
                if (action6 != null) {
                    // Matching on hashCode first and then on equals keeps the string switch
                    // correct when two actions share a hash. Any other action returns without
                    // effect.
                    switch (action6.hashCode()) {
                        case -2083785903:
                            if (action6.equals("com.Zaltalin.TgApp.RESET_HOME")) {
                                diaryFragment.setControllersAdapter(null);
                                return;
                            }
                            return;
                        case 1987166948:
                            if (action6.equals("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")) {
                                DiaryAdapter diaryAdapter = diaryFragment.getControllersAdapter();
                                if (diaryAdapter != null) {
                                    // Only the adapter's last item is refreshed, for example index
                                    // 4 when it holds five items. When there is no adapter,
                                    // nothing happens.
                                    diaryAdapter.refreshItem(diaryAdapter.items.size() - 1);
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            //endregion
            //region needs com/zalnerix/health/ui/activities/RegisterWeightActivity.java
            case 13:
                String action7 = intent != null ? intent.getAction() : null;
                // Types 13, 14 and 16 follow the same pattern: a SIGN_OFF broadcast finishes the
                // target activity, and any other action or a null intent is ignored.
                if (intent != null && Intrinsics.areEqual(action7, "com.Zaltalin.TgApp.SIGN_OFF")) {
                    RegisterWeightActivity weightActivity = (RegisterWeightActivity) this.target;
                    weightActivity.finish();
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/healthtest/ui/activities/HealthTestActivity.kt
            case 14:
                String action8 = intent != null ? intent.getAction() : null;
                if (intent != null && Intrinsics.areEqual(action8, "com.Zaltalin.TgApp.SIGN_OFF")) {
                    HealthTestActivity healthTestActivity = (HealthTestActivity) this.target;
                    healthTestActivity.finish();
                    return;
                }
                return;
            //endregion
            case 15:
                String action9 = intent != null ? intent.getAction() : null;
                // NAV_TO_HOME finishes the activity hosting the login fragment. A fragment with no
                // activity attached is skipped.
                if (Intrinsics.areEqual(action9, "com.Zaltalin.TgApp.NAV_TO_HOME")) {
                    SignUpLoginFragment loginFragment = (SignUpLoginFragment) this.target;
                    Activity hostActivity = loginFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            //region needs com/zalnerix/questionnaires/ui/activities/QuestionnairesActivity.java
            case 16:
                String action10 = intent != null ? intent.getAction() : null;
                if (intent != null && Intrinsics.areEqual(action10, "com.Zaltalin.TgApp.SIGN_OFF")) {
                    QuestionnairesActivity questionnairesActivity = (QuestionnairesActivity) this.target;
                    questionnairesActivity.finish();
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
            case 17:
                String action11 = intent != null ? intent.getAction() : null;
                // Only the CLOSE_ROUTINE_ACTIVITY action finishes the list activity.
                if (intent != null && Intrinsics.areEqual(action11, "com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY")) {
                    SelfAssignedWorkoutListActivity workoutListActivity = (SelfAssignedWorkoutListActivity) this.target;
                    workoutListActivity.finish();
                    return;
                }
                return;
            //endregion
            //region needs app/workout2/ToggleLoadingCoroutine.kt app/workout2/WorkoutViewModel.kt
            case 18:
                // A missing origin extra reads as -1 and is compared with the id of
                // WorkoutMobileOrigin.CREATED.
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.CREATED.getId()) {
                    WorkoutViewModel workoutViewModel = (WorkoutViewModel) this.target;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleLoadingCoroutine(workoutViewModel, null));
                    return;
                }
                return;
            //endregion
            //region needs app/workout2/ShowDialogJob.java app/workout2/WorkoutExerciseViewModel.kt
            default:
                // Every type without its own case lands here, so the target must be a
                // WorkoutExerciseViewModel. The dialog job starts only when both the origin id and
                // the exercise id in the intent match the view model's. Each missing extra is read
                // as -1.
                if (intent != null && intent.getIntExtra("origin", -1) == ((WorkoutExerciseViewModel) this.target).workoutMobileOrigin.getId()) {
                    if (intent.getIntExtra("idExercise", -1) == ((WorkoutExerciseViewModel) this.target).exerciseItem.getIdExercise()) {
                        WorkoutExerciseViewModel exerciseViewModel = (WorkoutExerciseViewModel) this.target;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(exerciseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogJob(exerciseViewModel, null));
                        return;
                    }
                    return;
                }
                return;
            //endregion
        }
    }
}
