/*
 * Handles clicks on the workout details screen by code: 0 and any unknown code go back, and 1
 * opens the historical sessions for the current exercise. actions must be a
 * WorkoutDetailsFragment, since every branch casts to it.
 */
package app.workout4;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.view.View;

import app.trainingsession.observers.ActionToHistoricalSessionsFragment;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsClickListener implements View.OnClickListener {
    public final int actionType;
    public final DetailsActions actions;

    public WorkoutDetailsClickListener(DetailsActions actions, int actionType) {
        this.actionType = actionType;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                ((WorkoutDetailsFragment) actions).goBack();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) actions;
                // rootBinding holds the fragment's NavController; a null value is passed to
                // ScreenComposables.throwUninitialized before any use.
                NavController navController = fragment.rootBinding;
                if (navController == null) ScreenComposables.throwUninitialized("navController");
                // The exercise, executions and both flags are read from the fragment's arguments
                // and carried unchanged to the historical sessions destination.
                Exercise exercise = fragment.getArgs().exercise;
                Execution[] executions = fragment.getArgs().executions;
                boolean isEditable = fragment.getArgs().isEditable;
                boolean hideEditComponents = fragment.getArgs().hideEditComponents;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                Intrinsics.checkNotNullParameter(executions, "executions");
                
                ActionToHistoricalSessionsFragment action = new ActionToHistoricalSessionsFragment(exercise, executions, isEditable, hideEditComponents);

                NavDestination currentDestination = navController.getCurrentDestination();
                // navigate is only called when the current destination defines this action. After
                // a first tap has already moved on, or before any destination exists, the click
                // does nothing instead of failing in NavController.
                if (currentDestination != null 
                    && currentDestination.getAction(2131361962) != null) {
                    navController.navigate(action);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                ((WorkoutDetailsFragment) actions).goBack();
        }
    }
}
