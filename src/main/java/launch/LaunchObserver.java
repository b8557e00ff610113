/*
 * Reacts to values posted to a LaunchFragment, choosing one of two behaviours by the type fixed at
 * construction. Type 0 takes a LaunchAction. It sends a broadcast intent, maps the action's
 * ordinal to a destination, and moves the fragment's NavController there only when the current
 * destination offers that id. The last ordinal also finishes the host activity. Any other type
 * takes a String message, shows it as a long toast and navigates to the stats screen without that
 * check. The fragment's controller must be set before values arrive, or the call throws.
 */
package launch;


import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.launch.R;
import com.zalnerix.launch.ui.fragments.LaunchFragment;

import id.LaunchAction;
import kotlin.jvm.internal.Intrinsics;

/**
 *  LaunchObserver handles events of a LaunchFragment:
 *  - For a LaunchAction it broadcasts an intent to notify the app to navigate home
 *    and navigates to the destination that matches the action
 *  - For a message it shows a toast and navigates to a fixed destination
 */
public final class LaunchObserver implements Observer {

    /**
     * Selects the branch in a: 0 handles launch actions, every other value handles messages.
     */
    public final int type;
    /**
     * Source of the context, activity and NavController each event acts on; they are read at event
     * time, not cached here.
     */
    public final LaunchFragment fragment;

    public LaunchObserver(LaunchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Casts value without checking to the type its branch expects, so a LaunchAction posted to a
     * message observer, or the reverse, fails with ClassCastException.
     */
    @Override
    public final void a(Object value) {
        switch (this.type) {
            case 0: {
                LaunchAction action = (LaunchAction) value;
                int defaultInt = LaunchFragment.DEFAULT_INT;
                // Both parameters are checked before any side effect, so a null action throws
                // before the broadcast is sent.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                // Without a context the broadcast is skipped, but navigation below still runs.
                Context context = fragment.H();
                if (context != null) {
                    // Sent before the switch and for every action, including ordinals with no
                    // matching case, so it goes out even when navigation below is skipped or
                    // throws.
                    context.sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_HOME"));
                }

                // Ordinals 0 to 8 each pick one destination; for example ordinal 2 targets
                // R.id.filesScreen. Any other ordinal matches no case, and the method returns
                // after the broadcast.
                switch (action.ordinal()) {
                    case 0: {
                        // headerBinding holds the NavController. When it is unset, this throws
                        // UninitializedPropertyAccessException naming navController, after the
                        // broadcast has already gone out.
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.programsScreen;
                        // Each case passes a fresh, empty Bundle, so destinations receive no
                        // arguments from this observer.
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        // The id is looked up as an action of the current destination. If there is
                        // no current destination or no such action, navigate is skipped silently,
                        // avoiding the IllegalArgumentException NavController raises for an
                        // unreachable id.
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 1: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.statsScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 2: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.filesScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 3: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.bodyScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 4: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.rewardsScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 5: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.profileScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 6: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.favoritesScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 7: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.workoutsScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        break;
                    }
                    case 8: {
                        NavController navController = fragment.headerBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        int destinationId = R.id.homeScreen;
                        Bundle args = new Bundle();
                        NavDestination npe = navController.getCurrentDestination();
                        if (npe != null && npe.getAction(destinationId) != null) {
                            navController.navigate(destinationId, args);
                        }
                        // Runs whether or not the navigation above happened, so ordinal 8 closes
                        // the host activity whenever one is attached.
                        Activity activity = fragment.H();
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                }
                // Returning here keeps the action branch from falling through into the message
                // handling below.
                return;
            }
            // Every non-zero type lands here and expects value to be a String.
            default: {
                String message = (String) value;
                int defaultInt = LaunchFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "message");
                // Duration 1 equals Toast.LENGTH_LONG, and the toast is shown before navigating.
                Toast.makeText(fragment.H(), message, 1).show();
                NavController navController = fragment.headerBinding;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                int destinationId = R.id.statsScreen;
                // No getAction check precedes this call, so if the current destination cannot
                // reach statsScreen, NavController.navigate throws IllegalArgumentException
                // instead of staying put.
                navController.navigate(destinationId, new Bundle());
                break;
            }
        }
    }
}
