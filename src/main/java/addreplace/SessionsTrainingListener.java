/*
 * Handles the session list actions of the sessions training screen. Back finishes the host
 * activity. Tapping a session reads that session and the workout summary from the screen's view
 * model. When the current navigation destination allows it, the tap opens the session detail with
 * a Bundle of title, subtitle, goal, image URL, week and day. Failures inside the navigation step
 * go to Crashlytics instead of being thrown.
 */
package addreplace;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.bodyfat.ScreenComposables;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import listeners.WorkoutActions;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsTrainingListener implements WorkoutActions {
    public final SessionsTrainingFragment fragment;

    public SessionsTrainingListener(SessionsTrainingFragment sessionsTrainingFragment) {
        this.fragment = sessionsTrainingFragment;
    }

    @Override
    public final void onBack() {
        // Does nothing when the fragment is no longer attached to an activity.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * i is an index into the view model's list of member workout sessions.
     */
    @Override
    public final void onSessionClick(int i) {
        int i2 = SessionsTrainingFragment.ZERO;
        SessionsTrainingFragment sessionsTrainingFragment = this.fragment;
        SessionResume sessionsResume = sessionsTrainingFragment.getViewModel().sessionsResume;
        // sessionsResume must be loaded before a session can be tapped; otherwise this path ends
        // in an exception.
        if (sessionsResume == null) {
            ScreenComposables.throwUninitialized("sessionsResume");
            throw null;
        }
        MemberWorkoutResume memberWorkoutResume = sessionsResume.getMemberWorkoutResume();
        SessionResume sessionsResume2 = sessionsTrainingFragment.getViewModel().sessionsResume;
        if (sessionsResume2 == null) {
            ScreenComposables.throwUninitialized("sessionsResume");
            throw null;
        }
        // Read before the try, so an index outside the list is not caught and recorded below.
        MemberWorkoutSession memberWorkoutSession = sessionsResume2.getMemberWorkoutSessions().get(i);
        try {
            NavController navController = sessionsTrainingFragment.navController;
            if (navController == null) {
                ScreenComposables.throwUninitialized("navController");
                throw null;
            }
            // The title puts the session number into a formatted string resource; the subtitle is
            // a fixed resource string.
            String string = sessionsTrainingFragment.getString(R.string.sesiones_listado_sesion_tag, Integer.valueOf(memberWorkoutSession.getNumberSession()));
            String string2 = sessionsTrainingFragment.getString(R.string.historical_sessions_list_training);
            String goal = memberWorkoutResume.getGoal();
            int numberSessionWeek = memberWorkoutSession.getNumberSessionWeek();
            int numberSessionDay = memberWorkoutSession.getNumberSessionDay();
            String urlImageGoal = memberWorkoutResume.getUrlImageGoal();
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            // A null goal throws here and the catch records it, so the tap then does nothing
            // visible.
            Intrinsics.checkNotNullParameter(goal, "objective");
            NavDestination currentDestination = navController.getCurrentDestination();
            // Navigates only when the current destination defines an action with this id;
            // otherwise the tap is ignored.
            if (currentDestination != null && currentDestination.getAction(R.id.sessionsListDetailFragment) != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", string);
                bundle.putString("subtitle", string2);
                bundle.putString("objective", goal);
                // The image URL is stored without a check, unlike the goal.
                bundle.putString("urlWorkout", urlImageGoal);
                bundle.putInt("numberWeek", numberSessionWeek);
                bundle.putInt("numberDay", numberSessionDay);
                navController.navigate(R.id.sessionsListDetailFragment, bundle);
            }
        } catch (Exception e3) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // A null from getInstance means the Crashlytics component is absent, and that case
            // ends in an exception here instead.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.recordException(e3);
        }
    }
}
