/*
 * Observes four kinds of LiveData emission for WorkoutFragment, and the constructor's observerType
 * picks the branch and the cast applied to each value. Type 0 takes the exercise list: it builds
 * and installs a fresh WorkoutAdapter and decides whether the second frame shows. Type 1 takes an
 * Integer status and chooses between a back press, a result dialog and finishing the activity.
 * Type 2 applies an updated Exercise to the adapter, and any other type appends a new one. The
 * branches share the fragment's binding, loadingUtil, adapter and view model. The exercise and
 * status branches first dismiss the loading dialog that other handlers show with showDelayed.
 */
package addreplace;

import androidx.lifecycle.Observer;

import app.actions.ActionDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.view.animation.ViewAnimator;
import app.ui.binding.AbstractButtonRefreshBinding;
import app.bodyfat.ScreenComposables;
import kotlin.Unit;
import app.dispatch2.ViewActionRunnable;
import holders.WorkoutSummary;
import app.notification2.DialogScheduler;
import app.result2.ResultDialogFragment;
import app.ui.workout.WorkoutAdapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutLiveDataObserver implements Observer {
    /**
     * This must match the LiveData the observer is registered on, since each branch casts obj to
     * its own type; a mismatch throws ClassCastException.
     */
    public final int observerType;
    public final WorkoutFragment fragment;

    public WorkoutLiveDataObserver(WorkoutFragment workoutFragment, int observerType) {
        this.observerType = observerType;
        this.fragment = workoutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // In the exercise branches, unit and unit2 act as success flags, and a null flag at the
        // end triggers the error toast.
        Unit unit = Unit.INSTANCE;
        Unit unit2 = null;
        int type = this.observerType;
        WorkoutFragment workoutFragment = this.fragment;
        switch (type) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = WorkoutFragment.ZERO;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "exercises");
                AbstractButtonRefreshBinding abstractButtonRefreshBinding = workoutFragment.binding;
                if (abstractButtonRefreshBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The value 8 is View.GONE: the first frame is removed from layout and the
                // pull-to-refresh spinner is stopped once data arrives.
                abstractButtonRefreshBinding.firstFrame.setVisibility(8);
                AbstractButtonRefreshBinding abstractButtonRefreshBinding2 = workoutFragment.binding;
                if (abstractButtonRefreshBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                abstractButtonRefreshBinding2.refreshLayout.setRefreshing(false);
                // The center permission flag is read fresh on each emission and passed as the
                // adapter's first argument.
                boolean canMemberEditWorkout = workoutFragment.getViewModel().settingsRepository.getCenterSettings().getCenterPermission().getCanMemberEditWorkout();
                WorkoutFragmentArgs args = workoutFragment.getArgs();
                WorkoutFragmentArgs args2 = workoutFragment.getArgs();
                WorkoutFragmentArgs args3 = workoutFragment.getArgs();
                WorkoutFragmentArgs args4 = workoutFragment.getArgs();
                RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
                // Each emitted list replaces the adapter entirely rather than updating the old
                // one. The args subtitle is passed both inside the summary and as the last
                // argument.
                workoutFragment.adapter = new WorkoutAdapter(canMemberEditWorkout, new WorkoutSummary(args.title, args2.subtitle, args3.objective, args4.urlWorkout, routineSession != null ? routineSession.getUrlImageGoalBackground() : null), arrayList, workoutFragment.callback, workoutFragment.getViewModel().settingsRepository.getRegionalSettings(), false, false, workoutFragment.getViewModel().settingsRepository.appearance.getPrimaryColor(), workoutFragment.getViewModel().settingsRepository.appearance.getSecondaryColor(), args2.subtitle);
                AbstractButtonRefreshBinding abstractButtonRefreshBinding3 = workoutFragment.binding;
                if (abstractButtonRefreshBinding3 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // Storing the adapter on the fragment first lets the type 2 and default branches
                // reach it later; before the first list arrives it can still be null.
                abstractButtonRefreshBinding3.recyclerView.setAdapter(workoutFragment.adapter);
                AbstractButtonRefreshBinding abstractButtonRefreshBinding4 = workoutFragment.binding;
                if (abstractButtonRefreshBinding4 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = abstractButtonRefreshBinding4.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerWorkout");
                ViewAnimator.showGroup(recyclerView);
                AbstractButtonRefreshBinding abstractButtonRefreshBinding5 = workoutFragment.binding;
                if (abstractButtonRefreshBinding5 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                int secondFrameVisibility;
                RoutineSession currentSession;
                List<Session> sessions;
                // The second frame becomes visible (0) only when no session is pending and the
                // routine session has a non-empty session list. In that case ViewActionRunnable 11
                // is also posted to the main looper after 300 ms. For example, with nothing
                // pending and 2 sessions, the frame is shown and the runnable posted. With 0
                // sessions, or while pending, the frame is GONE and nothing is posted.
                if (!workoutFragment.getViewModel().isSessionPending() && (currentSession = workoutFragment.getViewModel().routineSession) != null && (sessions = currentSession.getSessions()) != null && !sessions.isEmpty()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(11, workoutFragment), 300L);
                    secondFrameVisibility = 0;
                } else {
                    secondFrameVisibility = 8;
                }
                abstractButtonRefreshBinding5.secondFrame.setVisibility(secondFrameVisibility);
                return;
            case 1:
                int intValue = ((Integer) obj).intValue();
                int i3 = WorkoutFragment.ZERO;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DialogScheduler dialogScheduler = workoutFragment.loadingUtil;
                if (dialogScheduler == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                // The loading dialog is dismissed before any status handling, so it closes on
                // every status.
                dialogScheduler.dismissDialog();
                // Status 200 pops back through the activity's dispatcher, status 400 shows the
                // result dialog below, and any other value finishes the activity.
                if (intValue == 200) {
                    FragmentActivity activity = workoutFragment.getActivity();
                    OnBackPressedDispatcher onBackPressedDispatcher;
                    if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                } else if (intValue != 400) {
                    Activity activity2 = workoutFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                } else {
                    AbstractButtonRefreshBinding abstractButtonRefreshBinding6 = workoutFragment.binding;
                    if (abstractButtonRefreshBinding6 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The value 4 is View.INVISIBLE, which hides the list but keeps its layout
                    // space behind the result dialog.
                    abstractButtonRefreshBinding6.recyclerView.setVisibility(4);
                    ResultData resultData = new ResultData();
                    resultData.setTitle(workoutFragment.getString(2131952655));
                    resultData.setSubtitle(workoutFragment.getString(2131953210));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(workoutFragment.getString(2131952839));
                    // The second text depends on whether the center lets members assign workouts.
                    resultData.setText2(workoutFragment.getString(workoutFragment.getViewModel().settingsRepository.getCenterSettings().getCenterPermission().getCanMemberAssignWorkout() ? 2131953202 : 2131953203));
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // The same dispatcher serves both the first button and the close action, so
                    // either way out leads to the same outcome.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(13, workoutFragment);
                    resultData.setListener1(actionDispatcher);
                    resultData.setCloseAction(actionDispatcher);
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = resultData;
                    resultDialogFragment.show(workoutFragment.getChildFragmentManager(), "");
                    return;
                }
            case 2:
                Exercise exercise = (Exercise) obj;
                int i4 = WorkoutFragment.ZERO;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DialogScheduler dialogScheduler2 = workoutFragment.loadingUtil;
                if (dialogScheduler2 == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler2.dismissDialog();
                // A null exercise clears the success flag and shows the short error toast. A
                // non-null exercise avoids the toast even when no adapter exists yet, and then no
                // update is applied.
                if (exercise != null) {
                    WorkoutAdapter workoutAdapter = workoutFragment.adapter;
                    if (workoutAdapter != null) {
                        workoutAdapter.updateExercise(exercise);
                    }
                    // The same 300 ms delayed runnable as in the list branch is posted, but only
                    // while no session is pending.
                    if (!workoutFragment.getViewModel().isSessionPending()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(11, workoutFragment), 300L);
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(workoutFragment.getContext(), 2131952861, 0).show();
                    return;
                }
                return;
            default:
                Exercise exercise2 = (Exercise) obj;
                int i5 = WorkoutFragment.ZERO;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DialogScheduler dialogScheduler3 = workoutFragment.loadingUtil;
                if (dialogScheduler3 == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler3.dismissDialog();
                // Unlike the update branch, this branch toasts both for a null exercise and for a
                // missing adapter. For example, a non-null exercise with a null adapter sets unit
                // to null, so unit2 stays null and the toast shows.
                if (exercise2 != null) {
                    WorkoutAdapter workoutAdapter2 = workoutFragment.adapter;
                    if (workoutAdapter2 != null) {
                        workoutAdapter2.addExercise(exercise2);
                    } else {
                        unit = null;
                    }
                    unit2 = unit;
                }
                if (unit2 == null) {
                    Toast.makeText(workoutFragment.getContext(), 2131952861, 0).show();
                    return;
                }
                return;
        }
    }
}
