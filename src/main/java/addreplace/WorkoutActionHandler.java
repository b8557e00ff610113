/*
 * Turns each workout-screen action from WorkoutActionListener into an effect on the wrapped
 * WorkoutFragment. These effects are navigation through the fragment's NavController, a back
 * press, dialogs on its child fragment manager, or a coroutine in its view model's scope. All
 * state is read from the fragment at call time: navController, loadingUtil, args and the view
 * model's routineSession. The three navigation methods follow one order: build the destination
 * argument, then navigate only if the current destination defines the expected action, otherwise
 * return without doing anything.
 */
package addreplace;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.bodyfat.ScreenComposables;
import app.calendar.ui.ExerciseSetCallback;
import fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.notification2.DialogScheduler;
import result.NotEditableDialog;
import result.NotEditableMessage;
import trainingactions.WorkoutActionListener;
import app.training.addreplace.LoadRoutineSessionJob;
import app.training.addreplace.RoutineSessionViewModel;
import app.branonor.FragmentActionRunnable;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.exercise.ui.ExerciseHelper;

public final class WorkoutActionHandler implements WorkoutActionListener {
    /**
     * The fragment supplies every collaborator, so these methods work only while it is attached
     * and its lateinit-style fields are set.
     */
    public final WorkoutFragment fragment;

    public WorkoutActionHandler(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }

    /**
     * Opens the add/replace screen in add mode: mode 0 and a null exercise in the basic data, with
     * the week and day taken from the fragment's arguments.
     */
    @Override
    public final void onAddExercise() {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.navController;
        // A missing navController ends in a throw, so navigation never runs with an unset
        // controller.
        if (navController == null) {
            ScreenComposables.throwUninitialized("navController");
            throw null;
        }
        RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
        // When no routine session has loaded yet, the workout header id falls back to -1; for
        // example, opening add before the load finishes sends -1 with the current day and week.
        ActionToAddOrReplaceActivity actionToAddOrReplace = new ActionToAddOrReplaceActivity(0, new AddOrReplaceBasicData(routineSession != null ? routineSession.getIdWorkoutHeader() : -1, 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, null));
        // Navigate only when the action is reachable from the current destination
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination, as with an empty back stack, also leads to a silent return;
        // add and edit both check this same action id.
        if (currentDestination == null || currentDestination.getAction(2131361948) == null) {
            return;
        }
        navController.navigate(actionToAddOrReplace);
    }

    @Override
    public final void onBackPressed() {
        FragmentActivity activity = this.fragment.getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher;
        // A detached fragment has no activity, so the back press is skipped rather than failing.
        if (activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null) {
            return;
        }
        onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Edit mode differs from add only in mode 1, the header id read from the exercise itself
     * instead of the session, and the exercise passed as the last field.
     */
    @Override
    public final void onEditExercise(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.navController;
        if (navController == null) {
            ScreenComposables.throwUninitialized("navController");
            throw null;
        }
        ActionToAddOrReplaceActivity actionToAddOrReplace = new ActionToAddOrReplaceActivity(1, new AddOrReplaceBasicData(exercise.getIdWorkoutHeader(), 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, exercise));
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null || currentDestination.getAction(2131361948) == null) {
            return;
        }
        navController.navigate(actionToAddOrReplace);
    }

    @Override
    public final void onExerciseDetails(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        // The analytics event is logged before the navigation check, so it is recorded even when
        // navigation is then skipped.
        FirebaseAnalytics.getInstance(workoutFragment.requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Ejercicio", null);
        NavController navController = workoutFragment.navController;
        if (navController == null) {
            ScreenComposables.throwUninitialized("navController");
            throw null;
        }
        String title = workoutFragment.getArgs().title;
        // An empty list is passed as the details data's fourth field.
        ArrayList arrayList = new ArrayList();
        RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
        ArrayList<Execution> executions;
        // A null session or null executions both become an empty list, so WorkoutDetailsData never
        // receives null here.
        if (routineSession == null || (executions = routineSession.getExecutions()) == null) {
            executions = new ArrayList<>();
        }
        NavigateToWorkoutDetails actionToExerciseDetail = new NavigateToWorkoutDetails(new WorkoutDetailsData(exercise, title, executions, arrayList, true, false, false));
        NavDestination currentDestination = navController.getCurrentDestination();
        // The details screen uses a different action id from add/edit; if the current destination
        // lacks it, nothing happens.
        if (currentDestination == null || currentDestination.getAction(2131363082) == null) {
            return;
        }
        navController.navigate(actionToExerciseDetail);
    }

    /**
     * Shows the loading dialog first, then starts LoadRoutineSessionJob for the chosen exercise.
     */
    @Override
    public final void onExerciseSelected(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        DialogScheduler dialogScheduler = workoutFragment.loadingUtil;
        if (dialogScheduler == null) {
            ScreenComposables.throwUninitialized("loadingUtil");
            throw null;
        }
        // WorkoutLiveDataObserver dismisses this loading dialog in its exercise branches.
        dialogScheduler.showDelayed();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        // Launching in the view model scope ties the job's lifetime to the view model, not to this
        // handler or the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoutineSessionJob(exercise, viewModel, null));
    }

    @Override
    public final void onNotEditable() {
        int i = NotEditableDialog.DEFAULT_FLAGS;
        WorkoutFragment workoutFragment = this.fragment;
        // Only the title is null-checked; the subtitle string goes into the message unchecked.
        String title = workoutFragment.getString(2131953170);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = workoutFragment.getString(2131953212);
        NotEditableMessage notEditableMessage = new NotEditableMessage(title, subtitle);
        // The dialog's accent comes from the appearance settings, so it follows the configured
        // primary color.
        int primaryColor = workoutFragment.getViewModel().settingsRepository.appearance.getPrimaryColor();
        NotEditableDialog notEditableDialog = new NotEditableDialog();
        notEditableDialog.message = notEditableMessage;
        notEditableDialog.primaryColor = primaryColor;
        // The dialog is attached to the child fragment manager under a fixed tag.
        notEditableDialog.show(workoutFragment.getChildFragmentManager(), "NOT_EDITABLE_PRESSED_DIALOG");
    }

    /**
     * Despite its name, this shows the delete-exercise dialog through ExerciseHelper, handing it a
     * FragmentActionRunnable built from the fragment and exercise.
     */
    @Override
    public final void onShowExerciseCallback(Exercise exercise) {
        BaseFragment baseFragment = this.fragment;
        Context requireContext = baseFragment.requireContext();
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The fragment is used only through its BaseFragment type here.
        ExerciseHelper.INSTANCE.showDeleteExerciseDialog(requireContext, childFragmentManager, new FragmentActionRunnable(baseFragment, exercise, 2));
    }

    /**
     * Despite its name, this shows the cancel-exercise dialog, with an ExerciseSetCallback
     * carrying the fragment and exercise.
     */
    @Override
    public final void onShowExerciseSettings(Exercise exercise) {
        BaseFragment baseFragment = this.fragment;
        Context requireContext = baseFragment.requireContext();
        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        ExerciseHelper.INSTANCE.showCancelExerciseDialog(requireContext, childFragmentManager, new ExerciseSetCallback(baseFragment, exercise, 1));
    }
}
