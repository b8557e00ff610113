/*
 * Each button on the main settings screen gets its own instance of this listener, and the
 * instance's index picks what a click does. Most indices navigate through the fragment's
 * NavController by an action id, and only when the current destination defines that action. Some
 * first log an analytics event, and two open a web page from the center settings tinted with the
 * repository's primary color. Index 4 shows the container and starts a session reset, and 0 sends
 * a back press. Any index outside 0–17 opens Health Connect. Cases that use the fragment's
 * navController or binding need them assigned before the click.
 */
package app.notices.settings;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.notification2.BindingAdapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.settings.ui.MainSettingsFragment;

import app.bodyfat.ScreenComposables;
import app.session3.ResetSessionCoroutine;
import app.session3.MainViewModel;
import app.binding4.SettingsButtonsBinding;

/* Handles the clicks of the main settings screen; the index selects the action. */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Indices 0–17 each have their own case, and any other value runs the default branch.
     */
    public final int index;
    /**
     * The fragment provides navController, binding, the view model and the context for every case.
     */
    public final MainSettingsFragment fragment;

    public SettingsClickListener(MainSettingsFragment mainSettingsFragment, int i) {
        this.index = i;
        this.fragment = mainSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.index;
        // Only case 11 uses this. It stays null if the privacy URL lookup throws.
        String str = null;
        MainSettingsFragment mainSettingsFragment = this.fragment;
        switch (i) {
            case 0: {
                // A detached fragment has no activity, so the click is ignored instead of
                // throwing.
                FragmentActivity activity = mainSettingsFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1: {
                // navController must be assigned before a click; otherwise throwUninitialized runs
                // and the handler throws.
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                // An empty Bundle means the destination receives no arguments.
                Bundle bundle = new Bundle();
                // Navigate only when the action is reachable from the current destination
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361853) != null) {
                    // NavController.navigate throws IllegalArgumentException for an action that
                    // the current destination lacks. The guard above makes a repeated tap after
                    // navigation a no-op when the new destination lacks the action.
                    navController.navigate(2131361853, bundle);
                }
                return;
            }
            // Same guarded navigation as case 1 with another action id. Cases 6–9, 12 and 14–16
            // follow the same pattern.
            case 2: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361972) != null) {
                    navController.navigate(2131361972, bundle);
                }
                return;
            }
            case 3: {
                // requireContext throws IllegalStateException if the fragment is detached.
                Context requireContext = mainSettingsFragment.requireContext();
                // Unlike case 11, this lookup has no try/catch, so an exception from the settings
                // chain reaches the click handler.
                String publicFAQUrl = mainSettingsFragment.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterSetting().getPublicFAQUrl();
                // openLink takes the color first, then the context, then the URL.
                BindingAdapters.openLink(mainSettingsFragment.getViewModel().settingsRepository.colors.getPrimaryColor(), requireContext, publicFAQUrl);
                return;
            }
            case 4: {
                // The binding must be assigned; otherwise throwUninitialized runs before any
                // logout step.
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. SettingsResultObserver's default branch hides this container
                // again when it receives its Boolean.
                settingsButtonsBinding.container.setVisibility(0);
                // The event is logged before the reset starts, so it is recorded even if the reset
                // later fails.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("cerrar_sesion", null);
                MainViewModel mViewModel = mainSettingsFragment.getViewModel();
                // The coroutine runs in the view model's scope, so it is cancelled if the view
                // model is cleared.
                ScreenComposables.launch(ViewModelKt.getViewModelScope(mViewModel), null, null, new ResetSessionCoroutine(mViewModel, null), 3);
                return;
            }
            case 5: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // The Bundle is built only after the action check passes. It is the one navigation
                // that passes an argument: isSettings set to true.
                if (currentDestination != null && currentDestination.getAction(2131361861) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSettings", true);
                    navController.navigate(2131361861, bundle);
                }
                return;
            }
            case 6: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361976) != null) {
                    navController.navigate(2131361976, bundle);
                }
                return;
            }
            case 7: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361990) != null) {
                    navController.navigate(2131361990, bundle);
                }
                return;
            }
            case 8: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361954) != null) {
                    navController.navigate(2131361954, bundle);
                }
                return;
            }
            case 9: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361968) != null) {
                    navController.navigate(2131361968, bundle);
                }
                return;
            }
            case 10: {
                // The event is logged before the navController and action checks, so it is
                // recorded even when no navigation happens.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("Evnt_Btn_UserScreen_CancelAccount", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361872) != null) {
                    navController.navigate(2131361872, bundle);
                }
                return;
            }
            case 11: {
                // As in case 10, the event is logged whether or not the link opens.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("Evnt_Btn_UserScreen_PrivacyPolicy", null);
                Context requireContext = mainSettingsFragment.requireContext();
                MainViewModel mViewModel = mainSettingsFragment.getViewModel();
                try {
                    // Any exception from this lookup is swallowed, and openLink then receives a
                    // null URL.
                    str = mViewModel.settingsRepository.getCenterSettingAndPermission().getCenterSetting().getPublicLOPDUrl();
                } catch (Exception e) {
                }
                BindingAdapters.openLink(mainSettingsFragment.getViewModel().settingsRepository.colors.getPrimaryColor(), requireContext, str);
                return;
            }
            case 12: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361946) != null) {
                    navController.navigate(2131361946, bundle);
                }
                return;
            }
            case 13: {
                // Logged before the navigation guard, like cases 10, 11 and 17.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("Evnt_Btn_UserScreen_DownloadMyData", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361871) != null) {
                    navController.navigate(2131361871, bundle);
                }
                return;
            }
            case 14: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361927) != null) {
                    navController.navigate(2131361927, bundle);
                }
                return;
            }
            case 15: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361870) != null) {
                    navController.navigate(2131361870, bundle);
                }
                return;
            }
            case 16: {
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361928) != null) {
                    navController.navigate(2131361928, bundle);
                }
                return;
            }
            case 17: {
                // Logged before the navigation guard, so a tap that cannot navigate still counts.
                FirebaseAnalytics.getInstance(mainSettingsFragment.requireContext()).logEvent("Evnt_Btn_UserScreen_ChangeMyData", null);
                NavController navController = mainSettingsFragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getAction(2131361863) != null) {
                    navController.navigate(2131361863, bundle);
                }
                return;
            }
            default:
                // Also reached for index 18, the btn18 listener (the Health Connect option).
                BindingAdapters.openHealthConnect(mainSettingsFragment.requireContext());
                return;
        }
    }
}
