/*
 * Handles taps from the session list for one RoutineSession. onDismiss forwards a back press to
 * the activity's dispatcher. onSessionSelected turns the chosen session into an
 * ObsaLinWorkoutInfo, with a numbered title, background images and the session's exercises
 * flattened into one list, and navigates onward with it.
 */
package obsalin;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import java.util.ArrayList;

import callbacks.SessionSelectionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SessionSelectionListener implements SessionSelectionCallback {
    public final ObsaLinSessionListFragment fragment;
    public final RoutineSession routineSession;

    public SessionSelectionListener(ObsaLinSessionListFragment obsaLinSessionListFragment, RoutineSession routineSession) {
        this.fragment = obsaLinSessionListFragment;
        this.routineSession = routineSession;
    }

    @Override
    public void onDismiss() {
        OnBackPressedDispatcher backPressedDispatcher;
        ComponentActivity activity = this.fragment.getActivity();
        // Nothing happens when the fragment is detached from its activity.
        if (activity != null && (backPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            backPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onSessionSelected(int position) {
        // position is used as an index into the sessions of the routine captured at construction,
        // not a freshly loaded one.
        Session session = (Session) this.routineSession.getSessions().get(position);
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        NavController navController = obsaLinSessionListFragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The returned args supply idWorkoutHeader for the new workout info.
        ObsaLinSessionListFragmentArgs obsaLinSessionListFragmentArgs = obsaLinSessionListFragment.getSessionViewModelProvider();
        String titleSession = obsaLinSessionListFragment.getString(R.string.session_number, session.getNumberSession());
        String imageGoalBackground = this.routineSession.getImageGoalBackground();
        String urlImageGoalBackground = this.routineSession.getUrlImageGoalBackground();
        // Only a null URL from the routine falls back to the background image URL in settings; an
        // empty string is kept as is.
        if (urlImageGoalBackground == null) {
            urlImageGoalBackground = obsaLinSessionListFragment.getSessionViewModel().settingsRepository.settings.getBackgroundImageUrl();
        }
        // Exercises are joined in warm-up, main, calm-down order, and that becomes the order of
        // the list passed on.
        ArrayList<Exercise> arrayList = new ArrayList<>();
        arrayList.addAll(session.getWarmUpPart());
        arrayList.addAll(session.getMainPart());
        arrayList.addAll(session.getCalmDownPart());
        ObsaLinWorkoutInfo workoutInfo = new ObsaLinWorkoutInfo(obsaLinSessionListFragmentArgs.idWorkoutHeader, "", titleSession, imageGoalBackground, urlImageGoalBackground, arrayList);
        ActionToObsaLinListExercise workoutNavDirections = new ActionToObsaLinListExercise(workoutInfo);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Navigation runs only when the current destination has an action registered under
        // R.id.workoutFragment; otherwise the tap has no effect.
        if (currentDestination != null && currentDestination.getAction(R.id.workoutFragment) != null) {
            navController.navigate(workoutNavDirections);
        }
    }
}
