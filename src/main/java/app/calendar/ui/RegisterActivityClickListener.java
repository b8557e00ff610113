/*
 * Click handling for RegisterActivityLogsInCalendarDetailsFragment, with the behaviour chosen by
 * kind. kind 0 is the save action. Outside edition mode it shows the fragment's frame layout and
 * hands the typed input, the fragment's serie value and the selected sport or activity to
 * ActivityEditViewModel; in edition mode the click does nothing. Any other kind delegates to the
 * fragment's handleBack. RegisterActivityLogsObserver hides that frame layout again when it
 * receives a false result.
 */
package app.calendar.ui;

import app.calendar3.ActivityEditViewModel;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import dialog.AlertDialogFactory;
import app.notification2.FilterConstants;
import app.ui.binding.PlayerExerciseLayoutBinding;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityClickListener implements View.OnClickListener {

    /**
     * 0 selects the save branch in onClick; every other value selects the back branch.
     */
    public final int kind;
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;

    public RegisterActivityClickListener(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int i) {
        kind = i;
        fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    public final void onClick(View view) {
        int i = kind;
        RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = fragment;
        switch (i) {
            case 0:
                int i2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // Clicks in edition mode return at once, without saving and without touching the
                // layout.
                if (!registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.isEdition()) {
                    PlayerExerciseLayoutBinding playerExerciseLayoutBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (playerExerciseLayoutBinding != null) {
                        // 0 is View.VISIBLE; the frame stays shown until an observer sets it back
                        // to View.GONE.
                        playerExerciseLayoutBinding.frameLayout.setVisibility(0);
                        // Read before the branch below, from the same shared state that supplies
                        // the sport or activity. When that object is null, the click returns
                        // without saving and the frame layout stays visible.
                        int subFilterId = registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.getSubFilterId();
                        AlertDialogFactory companion = FilterConstants.alertDialogFactory;
                        // Sub-filter 13 registers a sport, any other one an activity
                        if (subFilterId == 13) {
                            Sport sport = registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.getSport();
                            if (sport != null) {
                                ActivityEditViewModel viewModel = registerActivityLogsInCalendarDetailsFragment.getViewModel();
                                PlayerExerciseLayoutBinding playerExerciseLayoutBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                                if (playerExerciseLayoutBinding2 != null) {
                                    // The saved text is the current content of inputField, turned
                                    // into a String with String.valueOf and passed to the
                                    // ViewModel unparsed.
                                    ActivityEditViewModel.saveSport$default(viewModel, sport, registerActivityLogsInCalendarDetailsFragment.serie, String.valueOf(playerExerciseLayoutBinding2.inputField.getText()), 0L, 8);
                                    return;
                                } else {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                            return;
                        }
                        Activity activity = registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.getActivity();
                        if (activity != null) {
                            ActivityEditViewModel viewModel2 = registerActivityLogsInCalendarDetailsFragment.getViewModel();
                            PlayerExerciseLayoutBinding playerExerciseLayoutBinding3 = registerActivityLogsInCalendarDetailsFragment.binding;
                            if (playerExerciseLayoutBinding3 != null) {
                                // Same call shape as saveSport, but with the Activity taken from
                                // the shared state.
                                ActivityEditViewModel.saveActivity$default(viewModel2, activity, registerActivityLogsInCalendarDetailsFragment.serie, String.valueOf(playerExerciseLayoutBinding3.inputField.getText()), 0L, 8);
                                return;
                            } else {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Reached when binding is unset at click time; throwUninitialized receives
                        // the field name, and the throw null after it keeps the branch from
                        // continuing.
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                int i3 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // The back branch skips every state check and leaves the decision to handleBack.
                registerActivityLogsInCalendarDetailsFragment.handleBack();
                return;
        }
    }
}
