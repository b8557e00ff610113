/*
 * Serves as the result-screen callback of the weighing screen. The int mode given at construction
 * decides what the primary button does, while the secondary button closes the host activity in
 * every mode. Mode 0 moves on to the device screen, and mode 4 opens this app's system details
 * page and marks a permission request as pending. Modes 1, 2, 3 and any other value rerun the
 * fragment's permission check and scan. Both methods act on the same WeighFragment, using its
 * navController, host activity and permissionRequestPending flag.
 */
package app.compose.screens;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.fragment.args.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.bodyfat.ScreenComposables;

import app.result2.ResultScreenCallback;

import com.zalnerix.health.R;
import com.zalnerix.health.ui.fragments.WeighFragment;

public final class WeighActionListener implements ResultScreenCallback {

    /**
     * Selects the branch in both click methods. On the primary click only modes 0 and 4 differ
     * from the default scan behaviour.
     */
    public final int mode;
    public final WeighFragment fragment;

    public WeighActionListener(WeighFragment weighFragment, int i) {
        this.mode = i;
        this.fragment = weighFragment;
    }

    @Override // app.result2.ResultScreenCallback
    public final void onPrimaryClick() {
        int i = this.mode;
        WeighFragment weighFragment = this.fragment;
        switch (i) {
            case 0:
                NavController navController = weighFragment.navController;
                // A missing navController stops here: if the helper returns, throw null raises
                // NullPointerException.
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavDestination backStackEntry = navController.getCurrentDestination();
                // Navigation runs only when the current destination declares this action. A
                // repeated tap, or a tap after the screen has already changed, would otherwise
                // pass navigate an action the destination does not know, and NavController rejects
                // that with an exception.
                if (backStackEntry != null && backStackEntry.getAction(R.id.action_weigthFragment_to_deviceFragment) != null) {
                    navController.navigate(R.id.action_weigthFragment_to_deviceFragment, bundle);
                    break;
                }
                break;
            case 1:
                int stable = WeighFragment.$stable;
                weighFragment.checkPermissionsThenScan();
                break;
            case 2:
                int stable2 = WeighFragment.$stable;
                weighFragment.checkPermissionsThenScan();
                break;
            case 3:
                int stable3 = WeighFragment.$stable;
                weighFragment.checkPermissionsThenScan();
                break;
            case 4:
                Context context = weighFragment.getHostActivity();
                if (context != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(268435456);
                    Context context2 = weighFragment.getHostActivity();
                    // The data URI names this app's package, so the settings screen opens on this
                    // app's own details page.
                    intent.setData(Uri.fromParts("package", context2 != null ? context2.getPackageName() : null, null));
                    context.startActivity(intent);
                }
                // Set even when no host activity was available to launch the settings screen.
                weighFragment.permissionRequestPending.set(true);
                break;
            default:
                int stable4 = WeighFragment.$stable;
                weighFragment.checkPermissionsThenScan();
                break;
        }
    }

    @Override // app.result2.ResultScreenCallback
    public final void onSecondaryClick() {
        int i = this.mode;
        BaseFragment baseFragment = this.fragment;
        // Every mode behaves the same here: finish the host activity if one is attached, otherwise
        // do nothing.
        switch (i) {
            case 0:
                Activity activity = baseFragment.getHostActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            case 1:
                Activity activity2 = baseFragment.getHostActivity();
                if (activity2 != null) {
                    activity2.finish();
                    break;
                }
                break;
            case 2:
                Activity activity3 = baseFragment.getHostActivity();
                if (activity3 != null) {
                    activity3.finish();
                    break;
                }
                break;
            case 3:
                Activity activity4 = baseFragment.getHostActivity();
                if (activity4 != null) {
                    activity4.finish();
                    break;
                }
                break;
            case 4:
                Activity activity5 = baseFragment.getHostActivity();
                if (activity5 != null) {
                    activity5.finish();
                    break;
                }
                break;
            default:
                Activity activity6 = baseFragment.getHostActivity();
                if (activity6 != null) {
                    activity6.finish();
                    break;
                }
                break;
        }
    }
}
