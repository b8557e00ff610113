/*
 * Handles three kinds of Observer deliveries for RegisterActivityLogsInCalendarDetailsFragment,
 * chosen by kind. kind 0 takes the save outcome: true sets RESULT_OK on the host Activity and
 * finishes it, while false hides the frame layout made visible by RegisterActivityClickListener
 * and opens a dialog fragment. kind 1 writes a String into inputField without notifying the
 * fragment's text watcher. kind 2 takes a Boolean load outcome and shows a short error toast when
 * it is false. In edition mode, while isLoading is still set, kind 2 also clears that flag and
 * hides the progress bar, and on true it shows secondImage.
 */
package app.calendar.ui;

import textinput.SwitchingTextWatcher;

import androidx.fragment.app.FragmentManager;

import app.notification2.BindingAdapters;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.binding.PlayerExerciseLayoutBinding;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityLogsObserver implements Observer {

    /**
     * 0 handles the save outcome, 1 the input text, and any other value the load outcome.
     */
    public final int kind;
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;

    public RegisterActivityLogsObserver(RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment, int i) {
        kind = i;
        fragment = registerActivityLogsInCalendarDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = fragment;
        switch (i) {
            case 0:
                // Unboxed directly, so the observed value must be a non-null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                if (booleanValue) {
                    // A fragment that is no longer attached returns null here, and then neither
                    // setResult nor finish runs.
                    Activity activity = registerActivityLogsInCalendarDetailsFragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK; it is set before finish() so the caller
                        // receives it.
                        activity.setResult(-1);
                    }
                    Activity activity2 = registerActivityLogsInCalendarDetailsFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                if (playerExerciseLayoutBinding != null) {
                    // 8 is View.GONE: on failure, the frame made visible by the save click is
                    // hidden before the dialog opens.
                    playerExerciseLayoutBinding.frameLayout.setVisibility(8);
                    FragmentManager childFragmentManager = registerActivityLogsInCalendarDetailsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    BindingAdapters.showDialogFragment(registerActivityLogsInCalendarDetailsFragment.requireContext(), childFragmentManager);
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 1:
                // Cast without a check, so any non-String value throws ClassCastException.
                String text = (String) obj;
                int i3 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                PlayerExerciseLayoutBinding playerExerciseLayoutBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                if (playerExerciseLayoutBinding2 != null) {
                    TextView textView = playerExerciseLayoutBinding2.inputField;
                    SwitchingTextWatcher decimalTextWatcher = registerActivityLogsInCalendarDetailsFragment.activityLauncher;
                    // The watcher is removed before setText and added back after it, because
                    // setText notifies attached TextWatchers. Without this step, the programmatic
                    // update would run activityLauncher's handling as if the user had typed.
                    textView.removeTextChangedListener(decimalTextWatcher);
                    PlayerExerciseLayoutBinding playerExerciseLayoutBinding3 = registerActivityLogsInCalendarDetailsFragment.binding;
                    if (playerExerciseLayoutBinding3 != null) {
                        // TextView.setText shows a null text as an empty field.
                        playerExerciseLayoutBinding3.inputField.setText(text);
                        PlayerExerciseLayoutBinding playerExerciseLayoutBinding4 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (playerExerciseLayoutBinding4 != null) {
                            playerExerciseLayoutBinding4.inputField.addTextChangedListener(decimalTextWatcher);
                            return;
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = RegisterActivityLogsInCalendarDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                // A flag shared with the fragment; it is reset with set(false) below, so later
                // deliveries in edition mode skip the block.
                AtomicBoolean atomicBoolean = registerActivityLogsInCalendarDetailsFragment.isLoading;
                if (booleanValue2) {
                    // Both conditions must hold: outside edition mode, or once isLoading is false,
                    // a true result changes nothing on screen.
                    if (registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.isEdition() && atomicBoolean.get()) {
                        atomicBoolean.set(false);
                        PlayerExerciseLayoutBinding playerExerciseLayoutBinding5 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (playerExerciseLayoutBinding5 != null) {
                            playerExerciseLayoutBinding5.progressBar.setVisibility(8);
                            PlayerExerciseLayoutBinding playerExerciseLayoutBinding6 = registerActivityLogsInCalendarDetailsFragment.binding;
                            if (playerExerciseLayoutBinding6 != null) {
                                // 0 is View.VISIBLE; secondImage appears only on this success
                                // path, not after a failure.
                                playerExerciseLayoutBinding6.secondImage.setVisibility(0);
                            } else {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT; the toast is shown for every false result, whether
                    // or not the screen is in edition mode.
                    Toast.makeText(registerActivityLogsInCalendarDetailsFragment.requireContext(), R.string.error_server_generic, 0).show();
                    // Same guard as the success path, so a failure in edition mode also ends the
                    // pending load state.
                    if (registerActivityLogsInCalendarDetailsFragment.getSharedViewModel().state.isEdition() && atomicBoolean.get()) {
                        atomicBoolean.set(false);
                        PlayerExerciseLayoutBinding playerExerciseLayoutBinding7 = registerActivityLogsInCalendarDetailsFragment.binding;
                        if (playerExerciseLayoutBinding7 != null) {
                            // On failure only the progress bar is hidden; secondImage keeps its
                            // previous visibility.
                            playerExerciseLayoutBinding7.progressBar.setVisibility(8);
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
        }
    }
}
