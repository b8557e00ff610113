/*
 * Reacts to LiveData changes for the exercise-list fragment. Type 0 shows a confirmation dialog
 * and schedules a delayed follow-up on the main thread. Any other type treats the value as a
 * Boolean outcome. On true it logs an analytics event, navigates with
 * action_global_to_obsaLinFragment only from exerciseListSelfFragment, broadcasts a close request
 * and finishes the activity. On false it hides firstFrame, animates the recycler back in and shows
 * a long error toast.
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
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;

import app.actions.ActionDispatcher;
import app.dispatch2.ViewActionRunnable;
import app.view.animation.ViewAnimator;
import dialogs.ContentHost;
import animation.RecyclerLayoutAnimationKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinExerciseListObserver implements Observer {
    public final int type;
    public final ObsaLinExerciseListFragment fragment;

    public ObsaLinExerciseListObserver(ObsaLinExerciseListFragment obsaLinExerciseListFragment, int type) {
        this.type = type;
        this.fragment = obsaLinExerciseListFragment;
    }

    // The type selects which LiveData of the fragment this observer handles.
    @Override
    public final void onChanged(Object value) {
        int noDestination = 0;
        final ObsaLinExerciseListFragment obsaLinExerciseListFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The dialog goes on the child fragment manager under CONFIRM_DIALOG_TAG, built
                // with an ActionDispatcher holding code 11 and this fragment.
                ContentHost.createConfirmDialog(obsaLinExerciseListFragment.requireContext(), new ActionDispatcher(11, obsaLinExerciseListFragment)).show(obsaLinExerciseListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                try {
                    // ViewActionRunnable gets code 8 and runs 500 ms later on the main looper; a
                    // failure to post is swallowed and the dialog stays shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(8, obsaLinExerciseListFragment), 500L);
                } catch (Exception ignored) {
                }
                return;
            default:
                // A null value makes this unboxing throw.
                Boolean isSuccessful = (Boolean) value;
                if (isSuccessful.booleanValue()) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseListFragment.requireContext()).logEvent("View_Training_Workout02", null);
                    NavController navController = obsaLinExerciseListFragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination == null) {
                        noDestination = 1;
                    }
                    // When there is no current destination, noDestination is 1 and the && stops
                    // before getId, so nothing is navigated.
                    if (noDestination == 0 && R.id.exerciseListSelfFragment == currentDestination.getId()) {
                        navController.navigate(R.id.action_global_to_obsaLinFragment, null);
                    }
                    Context context = obsaLinExerciseListFragment.getActivity();
                    if (context != null) {
                        // The broadcast and the finish below are both skipped when the fragment is
                        // not attached to an activity.
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinExerciseListFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE; the binding is read again for the recycler and throws if it has
                // not been set.
                buttonDualFrameRecyclerBaseBinding.firstFrame.setVisibility(8);
                ButtonDualFrameRecyclerBaseBinding buttonDualFrameRecyclerBaseBinding2 = obsaLinExerciseListFragment.binding;
                if (buttonDualFrameRecyclerBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerObsaLinContent = buttonDualFrameRecyclerBaseBinding2.recyclerView;
                RecyclerLayoutAnimationKt.animateLayoutIn(recyclerObsaLinContent);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(obsaLinExerciseListFragment.getContext(), R.string.generic_error, 1).show();
                return;
        }
    }
}
