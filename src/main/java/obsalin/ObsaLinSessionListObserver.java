/*
 * Reacts to LiveData changes for the session-list fragment, with three types. Type 0 receives a
 * RoutineSession and, when one is present, fills the recycler with a WorkoutSessionAdapter whose
 * SessionSelectionListener holds the fragment and that session, then fades in the second frame.
 * Type 1 shows a confirmation dialog and schedules a delayed follow-up. Any other type handles a
 * Boolean outcome: true navigates, broadcasts a close request and finishes the activity, false
 * restores the list with an error toast. Each step re-reads the fragment's binding and throws if
 * it is unset.
 */
package obsalin;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import app.actions.ActionDispatcher;
import app.dispatch2.ViewActionRunnable;
import app.view.animation.ViewAnimator;
import app.obsalin.ui.WorkoutSessionAdapter;
import dialogs.ContentHost;
import animation.RecyclerLayoutAnimationKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinSessionListObserver implements Observer {
    public final int type;
    public final ObsaLinSessionListFragment fragment;

    public ObsaLinSessionListObserver(ObsaLinSessionListFragment obsaLinSessionListFragment, int type) {
        this.type = type;
        this.fragment = obsaLinSessionListFragment;
    }

    // The type selects which LiveData of the fragment this observer handles.
    @Override
    public final void onChanged(Object value) {
        int noDestination = 0;
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        // unit stays null unless type 0 receives a session, and that is what selects the error
        // toast below.
        Unit unit = null;
        switch (this.type) {
            case 0:
                RoutineSession routineSession = (RoutineSession) value;
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // firstFrame goes to View.GONE before the null check, so it is hidden whether or
                // not a session arrived.
                buttonDualFrameRecyclerBaseBinding.firstFrame.setVisibility(8);
                if (routineSession != null) {
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinSessionListFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The listener holds this exact session, so later taps index into it rather
                    // than into a newer LiveData value; the adapter also gets the background image
                    // URL from settings.
                    WorkoutSessionAdapter routineSessionAdapter = new WorkoutSessionAdapter(new SessionSelectionListener(obsaLinSessionListFragment, routineSession), routineSession, obsaLinSessionListFragment.getSessionViewModel().settingsRepository.settings.getBackgroundImageUrl());
                    buttonDualFrameRecyclerBaseBinding2.recyclerView.setAdapter(routineSessionAdapter);
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding3 = obsaLinSessionListFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutButtonAssignRoutine = buttonDualFrameRecyclerBaseBinding3.secondFrame;
                    // The fade-in starts before the view is made visible; 0 is View.VISIBLE, so
                    // the second frame appears only when a session arrived.
                    layoutButtonAssignRoutine.startAnimation(AnimationUtils.loadAnimation(layoutButtonAssignRoutine.getContext(), com.zalnerix.common.R.anim.fade_in));
                    layoutButtonAssignRoutine.setVisibility(0);
                    ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding4 = obsaLinSessionListFragment.binding;
                    if (buttonDualFrameRecyclerBaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerObsaLinContent = buttonDualFrameRecyclerBaseBinding4.recyclerView;
                    RecyclerLayoutAnimationKt.animateLayoutIn(recyclerObsaLinContent);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // This path uses Toast.LENGTH_SHORT (0), unlike the long toast in the Boolean
                    // branch.
                    Toast.makeText(obsaLinSessionListFragment.getContext(), R.string.generic_error, 0).show();
                    return;
                }
                return;
            case 1:
                // ActionDispatcher gets code 12 here and the follow-up runnable code 9; the other
                // two observers use 10 and 7, and 11 and 8.
                ContentHost.createConfirmDialog(obsaLinSessionListFragment.requireContext(), new ActionDispatcher(12, obsaLinSessionListFragment)).show(obsaLinSessionListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // Both the normal path and the exception path return; a failed post is ignored
                    // and the dialog stays shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(9, obsaLinSessionListFragment), 500L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // A null value makes this unboxing throw.
                Boolean isSuccessful = (Boolean) value;
                if (isSuccessful.booleanValue()) {
                    FirebaseAnalytics.getInstance(obsaLinSessionListFragment.requireContext()).logEvent("View_Training_Workout02", null);
                    NavController navController = obsaLinSessionListFragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination == null) {
                        noDestination = 1;
                    }
                    // With no current destination noDestination is 1 and getId is never called;
                    // navigation happens only from sessionListSelfFragment.
                    if (noDestination == 0 && R.id.sessionListSelfFragment == currentDestination.getId()) {
                        navController.navigate(R.id.action_global_to_obsaLinFragment, null);
                    }
                    Context context = obsaLinSessionListFragment.getActivity();
                    if (context != null) {
                        // The broadcast and finish are both skipped when the fragment has no
                        // activity.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinSessionListFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding5 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On failure firstFrame goes to View.GONE and the list is animated back in before
                // the long error toast.
                buttonDualFrameRecyclerBaseBinding5.firstFrame.setVisibility(8);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding6 = obsaLinSessionListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerObsaLinContent2 = buttonDualFrameRecyclerBaseBinding6.recyclerView;
                RecyclerLayoutAnimationKt.animateLayoutIn(recyclerObsaLinContent2);
                Toast.makeText(obsaLinSessionListFragment.getContext(), R.string.generic_error, 1).show();
                return;
        }
    }
}
