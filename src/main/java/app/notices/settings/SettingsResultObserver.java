/*
 * Observes a Boolean for the main settings fragment and either toggles a button or completes a
 * logout, depending on the index fixed at construction. For index 0, true shows btn18 and wires it
 * to a SettingsClickListener with index 18, which opens Health Connect; false hides it. For other
 * indices, the container that SettingsClickListener case 4 made visible is hidden. true then
 * broadcasts a sign-off intent and navigates to one of two destinations, chosen by a string
 * resource. false shows a ResultDialogFragment carrying an error result.
 */
package app.notices.settings;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.result2.ResultDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.MainSettingsFragment;

import app.bodyfat.ScreenComposables;
import app.binding4.SettingsButtonsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a Boolean; index 0 controls whether btn18 is shown, and every other index handles the
 * result of logging out.
 */
public final class SettingsResultObserver implements Observer {
    public final int index;
    public final MainSettingsFragment fragment;

    public SettingsResultObserver(MainSettingsFragment mainSettingsFragment, int i) {
        this.index = i;
        this.fragment = mainSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.index;
        MainSettingsFragment mainSettingsFragment = this.fragment;
        // Holds the visibility to apply: 0 is View.VISIBLE and 8 is View.GONE.
        int i2 = 0;
        switch (i) {
            case 0:
                // The observed value must be a non-null Boolean; null fails when it is unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = MainSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding = mainSettingsFragment.binding;
                if (settingsButtonsBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                View view = settingsButtonsBinding.btn18;
                if (booleanValue) {
                    // The listener is attached only when the button becomes visible. Index 18 has
                    // no case of its own in SettingsClickListener, so it runs the Health Connect
                    // default.
                    view.setOnClickListener(new SettingsClickListener(mainSettingsFragment, 18));
                    i2 = 0;
                } else {
                    i2 = 8;
                }
                view.setVisibility(i2);
                return;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = MainSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainSettingsFragment, "this$0");
                SettingsButtonsBinding settingsButtonsBinding2 = mainSettingsFragment.binding;
                if (settingsButtonsBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The container is hidden whatever the outcome, so the view shown when logout
                // started never stays visible.
                settingsButtonsBinding2.container.setVisibility(8);
                if (booleanValue2) {
                    Context activity = mainSettingsFragment.getActivity();
                    if (activity != null) {
                        // Without an activity the broadcast is skipped, but navigation below still
                        // runs.
                        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // A resource string equal to "3011" selects action 2131361923; any other value
                    // selects 2131361925.
                    if (Intrinsics.areEqual(mainSettingsFragment.getString(2131952130), "3011")) {
                        NavController navController = mainSettingsFragment.navController;
                        if (navController != null) {
                            Bundle bundle = new Bundle();
                            // Navigate only when the action is reachable from the current destination
                            NavDestination currentDestination = navController.getCurrentDestination();
                            if (currentDestination != null && currentDestination.getAction(2131361923) != null) {
                                navController.navigate(2131361923, bundle);
                            }
                            // Returning here keeps the second navigation below from running as
                            // well.
                            return;
                        } else {
                            ScreenComposables.throwUninitialized("navController");
                            throw null;
                        }
                    }
                    NavController navController2 = mainSettingsFragment.navController;
                    if (navController2 != null) {
                        Bundle bundle2 = new Bundle();
                        NavDestination currentDestination2 = navController2.getCurrentDestination();
                        if (currentDestination2 != null && currentDestination2.getAction(2131361925) != null) {
                            navController2.navigate(2131361925, bundle2);
                        }
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                }
                // Every field gets its default before the setters below fill in the ones shown.
                ResultData resultData = new ResultData();
                resultData.setTitle(mainSettingsFragment.getString(2131953217));
                resultData.setSubtitle(mainSettingsFragment.getString(2131953527));
                // text1 is set empty, so only text2 carries the detail.
                resultData.setText1("");
                resultData.setText2(mainSettingsFragment.getString(2131953232));
                resultData.setTextButton1(mainSettingsFragment.getString(2131951785));
                // DOUBLE_TEXT with level ERROR selects how the dialog lays out and styles this
                // data.
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                // resultData is assigned directly before show, so the dialog has its data when it
                // is created.
                resultDialogFragment.resultData = resultData;
                // The dialog goes on the parent fragment manager under the tag "RESULT_LOGOUT",
                // where findFragmentByTag can locate it.
                resultDialogFragment.show(mainSettingsFragment.getParentFragmentManager(), "RESULT_LOGOUT");
                return;
        }
    }
}
