/*
 * Reacts to LiveData changes for the exercise-details fragment. Type 0 shows a confirmation dialog
 * and posts a delayed follow-up on the main thread. Any other type reads a Boolean outcome. On
 * true it logs an analytics event, navigates with action_global_to_obsaLinFragment when the
 * current destination matches a fixed id, broadcasts a close request and finishes the activity. On
 * false it hides firstFrame, animates the recycler back in and shows a long error toast.
 */
package obsalin;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.ui.binding.ButtonDualFrameRecyclerBaseBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import app.actions.ActionDispatcher;
import app.dispatch2.ViewActionRunnable;
import app.view.animation.ViewAnimator;
import dialogs.ContentHost;
import animation.RecyclerLayoutAnimationKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinExerciseDetailsObserver implements Observer {
    public final int type;
    public final ObsaLinExerciseDetailsFragment fragment;

    public ObsaLinExerciseDetailsObserver(ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, int type) {
        this.type = type;
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    // The type selects which LiveData of the fragment this observer handles.
    @Override
    public final void onChanged(Object value) {
        // noDestination is set when there is no current destination and is used to short-circuit
        // the id comparison.
        int noDestination = 0;
        final ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The dialog is shown on the child fragment manager under CONFIRM_DIALOG_TAG and
                // is built with an ActionDispatcher holding code 10 and this fragment.
                ContentHost.createConfirmDialog(obsaLinExerciseDetailsFragment.requireContext(), new ActionDispatcher(10, obsaLinExerciseDetailsFragment)).show(obsaLinExerciseDetailsFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // The 500 ms delay counts from this call, on the main looper; any exception
                    // from posting is swallowed, so the dialog stays shown even if the follow-up
                    // is not scheduled.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(7, obsaLinExerciseDetailsFragment), 500L);
                } catch (Exception ignored) {
                }
                return;
            default:
                // A null value makes this unboxing throw a NullPointerException.
                Boolean isSuccessful = (Boolean) value;
                if (isSuccessful.booleanValue()) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseDetailsFragment.requireContext()).logEvent("View_Training_Workout02", null);
                    NavController navController = obsaLinExerciseDetailsFragment.navController;
                    if (navController == null) {
                        // Throws when navController has not been assigned yet.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination == null) {
                        noDestination = 1;
                    }
                    // With no current destination the && short-circuits, so getId is never called
                    // on null and no navigation happens.
                    if (noDestination == 0 && 2131363288 == currentDestination.getId()) {
                        navController.navigate(R.id.action_global_to_obsaLinFragment, null);
                    }
                    Context context = obsaLinExerciseDetailsFragment.getActivity();
                    if (context != null) {
                        // Sent before the activity is finished below; both steps are skipped when
                        // the fragment has no activity.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinExerciseDetailsFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so firstFrame is removed from the layout, not just made
                // invisible.
                buttonDualFrameRecyclerBaseBinding.firstFrame.setVisibility(8);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinExerciseDetailsFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerObsaLinContent = buttonDualFrameRecyclerBaseBinding2.recyclerView;
                RecyclerLayoutAnimationKt.animateLayoutIn(recyclerObsaLinContent);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(obsaLinExerciseDetailsFragment.getContext(), R.string.generic_error, 1).show();
                return;
        }
    }
}
