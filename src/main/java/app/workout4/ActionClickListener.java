/*
 * Routes a view click to a WorkoutActions callback chosen by a fixed actionType code: codes 0 and
 * 1 call refresh(), and any other code calls goBack().
 */
package app.workout4;

import android.view.View;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final WorkoutActions actions;

    public ActionClickListener(WorkoutActions actions, int actionType) {
        this.actionType = actionType;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.refresh();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.refresh();
                break;
            // ExerciseCardHolder.bind passes code 2 for its imageOne listener, so that tap lands
            // here and calls goBack().
            default:
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.goBack();
        }
    }
}
