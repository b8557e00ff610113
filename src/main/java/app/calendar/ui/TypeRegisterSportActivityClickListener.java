/*
 * Click handling for TypeRegisterSportActivityFragment, where the user picks between two
 * registration types and then continues. kind 0 closes the host Activity. kinds 1 and 2 store the
 * choice in the fragment's selectedIndex (0 or 13), tick the matching item, untick the other and
 * enable the action button. Any other kind navigates to the log-registration screen, passing the
 * chosen value as subFilterId along with the screen's timeInMillis. The value 13 is the same
 * sub-filter number that RegisterActivityClickListener tests when it chooses between saving a
 * sport and saving an activity.
 */
package app.calendar.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.binding.AbstractButtonToolbarBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment;

import app.dialog.AlertDialogFactory;
import app.notification2.FilterConstants;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class TypeRegisterSportActivityClickListener implements View.OnClickListener {

    /**
     * 0 closes the screen, 1 and 2 select an option, and any other value navigates.
     */
    public final int kind;
    public final TypeRegisterSportActivityFragment fragment;

    public TypeRegisterSportActivityClickListener(TypeRegisterSportActivityFragment typeRegisterSportActivityFragment, int i) {
        kind = i;
        fragment = typeRegisterSportActivityFragment;
    }

    public final void onClick(View view) {
        int i = kind;
        // Default for the enabled state of the action button; it is cleared only when
        // selectedIndex is -1.
        boolean z = true;
        TypeRegisterSportActivityFragment typeRegisterSportActivityFragment = fragment;
        switch (i) {
            case 0:
                int i2 = TypeRegisterSportActivityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                Activity activity = typeRegisterSportActivityFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                int i3 = TypeRegisterSportActivityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                AlertDialogFactory companion = FilterConstants.alertDialogFactory;
                // Stored on the fragment so the navigation branch can read it later, where the
                // number becomes the subFilterId bundle value.
                typeRegisterSportActivityFragment.selectedIndex = 0;
                AbstractButtonToolbarBinding abstractButtonToolbarBinding = typeRegisterSportActivityFragment.binding;
                if (abstractButtonToolbarBinding != null) {
                    // The two items act as a pair: checking one here and unchecking the other
                    // leaves exactly one ticked after this click.
                    abstractButtonToolbarBinding.firstItemBinding.serieEditItem.setChecked(true);
                    AbstractButtonToolbarBinding abstractButtonToolbarBinding2 = typeRegisterSportActivityFragment.binding;
                    if (abstractButtonToolbarBinding2 != null) {
                        abstractButtonToolbarBinding2.secondItemBinding.serieEditItem.setChecked(false);
                        AbstractButtonToolbarBinding abstractButtonToolbarBinding3 = typeRegisterSportActivityFragment.binding;
                        if (abstractButtonToolbarBinding3 != null) {
                            // The button is enabled unless no choice is recorded (-1); since 0 was
                            // just stored, this test always enables it.
                            if (typeRegisterSportActivityFragment.selectedIndex == -1) {
                                z = false;
                            }
                            abstractButtonToolbarBinding3.actionButton.setEnabled(z);
                            return;
                        }
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 2:
                int i4 = TypeRegisterSportActivityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                AlertDialogFactory companion2 = FilterConstants.alertDialogFactory;
                // 13 rather than 0 selects the second type; for example, picking this item and
                // then continuing navigates with subFilterId 13.
                typeRegisterSportActivityFragment.selectedIndex = 13;
                AbstractButtonToolbarBinding abstractButtonToolbarBinding4 = typeRegisterSportActivityFragment.binding;
                if (abstractButtonToolbarBinding4 != null) {
                    abstractButtonToolbarBinding4.firstItemBinding.serieEditItem.setChecked(false);
                    AbstractButtonToolbarBinding abstractButtonToolbarBinding5 = typeRegisterSportActivityFragment.binding;
                    if (abstractButtonToolbarBinding5 != null) {
                        abstractButtonToolbarBinding5.secondItemBinding.serieEditItem.setChecked(true);
                        AbstractButtonToolbarBinding abstractButtonToolbarBinding6 = typeRegisterSportActivityFragment.binding;
                        if (abstractButtonToolbarBinding6 != null) {
                            if (typeRegisterSportActivityFragment.selectedIndex == -1) {
                                z = false;
                            }
                            abstractButtonToolbarBinding6.actionButton.setEnabled(z);
                            return;
                        }
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            default:
                int i5 = TypeRegisterSportActivityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(typeRegisterSportActivityFragment, "this$0");
                NavController navController = typeRegisterSportActivityFragment.navController;
                if (navController != null) {
                    // Read at click time, so the last choice wins; if no option was picked,
                    // whatever value selectedIndex still holds is sent.
                    int i6 = typeRegisterSportActivityFragment.selectedIndex;
                    // args.getValue() supplies the screen's parsed arguments, and their
                    // timeInMillis is forwarded unchanged.
                    TypeRegisterSportActivityFragmentArgs typeRegisterSportActivityFragmentArgs = (TypeRegisterSportActivityFragmentArgs) typeRegisterSportActivityFragment.args.getValue();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigating only when the current destination owns this action avoids the
                    // IllegalArgumentException that NavController.navigate throws for an action
                    // unknown to the current destination, for example after a double tap has
                    // already left this screen.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_typeRegisterSportActivityFragment_to_logsInCalendarFragment) != null) {
                        Bundle bundle = new Bundle();
                        // These keys, subFilterId and timeInMillis, are the ones
                        // RegisterActivityLogsInCalendarFragmentArgs.fromBundle requires; renaming
                        // one here would make that fromBundle throw.
                        bundle.putInt("subFilterId", i6);
                        bundle.putLong("timeInMillis", typeRegisterSportActivityFragmentArgs.timeInMillis);
                        navController.navigate(R.id.action_typeRegisterSportActivityFragment_to_logsInCalendarFragment, bundle);
                        return;
                    }
                    return;
                }
                ScreenComposables.throwUninitialized("navController");
                throw null;
        }
    }
}
