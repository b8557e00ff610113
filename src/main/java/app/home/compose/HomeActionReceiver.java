/*
 * Dispatches broadcast intents to a HomeActivity and its HomeViewModel. The mode fixed at
 * construction decides what it listens for. Mode 0 maps a set of home action strings to view-model
 * updates, coroutines or tab navigation. Any other mode reacts only to the custom-color action, by
 * recomputing the activity's colorCustom state. Each branch ends with return, so one intent
 * triggers at most one effect, and unknown actions, null intents and null actions do nothing.
 */
package app.home.compose;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.booking.ui4.BookingComposables;
import app.bodyfat.ScreenComposables;
import androidx.compose.runtime.MutableState;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.home.HomeActivity;


import home.tabs.TabCenterNavigation;
import home.tabs.TabChatNavigation;
import home.tabs.TabMarketplaceNavigation;
import home.tabs.TabProfileNavigation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActionReceiver extends BroadcastReceiver {

    /**
     * Selects the handler in onReceive: 0 for the home actions, any other value for the
     * custom-color action only.
     */
    public final int mode;
    public final HomeActivity activity;

    /** The home actions receiver (mode 0). */
    public HomeActionReceiver(HomeActivity activity) {
        this(activity, 0);
    }

    /**
     * The one-argument constructor passes 0; any other value gives a receiver that only reacts to
     * color changes.
     */
    public HomeActionReceiver(HomeActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.mode;
        HomeActivity homeActivity = this.activity;

        switch (i) {
            case 0:
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        // Comprobacion para saber si tenemos notificaciones sin leer o no
                        case "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION":

                            // A null context skips the whole update, even though the context is
                            // not otherwise used here.
                            if (context != null) {
                                // A missing extra reads as false, so the pending flag is cleared.
                                boolean hasPendingNotification =
                                        intent.getBooleanExtra("THERE_NOTIFICATIONS", false);
                                if (!hasPendingNotification) {
                                    homeActivity.getHomeViewModel().setPushPending(false);
                                    return;
                                }

                                // A pending notification is only kept when the center's permission
                                // enables the notification menu. Otherwise the flag is forced to
                                // false even though the broadcast reported one.
                                if (homeActivity.getHomeViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission()
                                        .isActiveNotificationMenu()) {
                                    homeActivity.getHomeViewModel().
                                            setPushPending(true);

                                    return;
                                }

                                homeActivity.getHomeViewModel().
                                        setPushPending(false);

                            }

                            return;

                        // Comprobacion para saber si tenemos mensajes nuevos en el chat o no
                        case "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES":

                        // Reached both by NOTIFY_HAS_NEW_MESSAGES, which falls through with no
                        // body of its own, and by UPDATE_CHAT_BADGE, so both actions launch the
                        // same RefreshChatBadge coroutine.
                        case "com.Zaltalin.TgApp.UPDATE_CHAT_BADGE": {

                            HomeViewModel viewModel = homeActivity.getHomeViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshChatBadge(viewModel, null));

                            return;
                        }

                        case "com.Zaltalin.TgApp.SCROLL_TO_CONTACT": {

                            HomeViewModel viewModel = homeActivity.getHomeViewModel();
                            // Launches the coroutine that stores the chat-contact-seen flag as
                            // true, then switches to the center tab; the job is not joined before
                            // navigating.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkChatContactSeen(viewModel, null));
                            homeActivity.navigateTo(TabCenterNavigation.instance);

                            return;
                        }

                        case "com.Zaltalin.TgApp.SIGN_OFF":

                            homeActivity.finish();

                            return;
                        // Comprobacion para saber si tenemos mensajes nuevos en el chat o no
                        case "com.Zaltalin.TgApp.NEW_MESSAGE": {

                            // When the helper returns null for the NEW_MESSAGE extra, the
                            // broadcast is dropped and no coroutine starts.
                            NewMessage nextMessage = (NewMessage) BookingComposables.getParcelableExtraCompat(intent, "NEW_MESSAGE", NewMessage.class);

                            if (nextMessage != null) {
                                HomeViewModel viewModel = homeActivity.getHomeViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleNewMessage(viewModel, nextMessage, null));
                            }

                            return;
                        }

                        case "com.Zaltalin.TgApp.NAV_TO_CHAT":

                            homeActivity.navigateTo(TabChatNavigation.instance);
                            return;

                        case "com.Zaltalin.TgApp.NAV_TO_SHOP":

                            homeActivity.navigateTo(TabMarketplaceNavigation.instance);
                            return;

                        case "com.Zaltalin.TgApp.NAV_TO_PROFILE":

                            homeActivity.navigateTo(TabProfileNavigation.instance);
                            return;

                    }

                    // Actions not listed above fall out of the switch and are ignored.
                    return;

                }

                return;

            default:

                // Any mode other than 0 lands here and handles only this action; a null intent
                // compares as null and is ignored.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")) {

                    MutableState colorCustom = homeActivity.colorCustom;

                    // colorCustom has to be assigned before a color broadcast arrives; a null
                    // value goes to throwUninitialized and the update below is never reached.
                    if (colorCustom == null) {
                        ScreenComposables.throwUninitialized("colorCustom");
                        throw null;
                    }

                    HomeViewModel viewModel = homeActivity.getHomeViewModel();
                    // The primary value from the custom-app settings is turned into a packed
                    // Compose color long. That value is passed through HomeColors.boxed and
                    // written into the state, so readers of colorCustom get the new color.
                    long color = androidx.compose.ui.graphics.ColorKt.Color(
                            viewModel.settingsRepository.customAppRepository.getPrimaryValue()
                    );

                    colorCustom.setValue(HomeColors.boxed(color));

                }
        }
    }
}
