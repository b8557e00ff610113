package app.workout4;

import android.view.View;

import app.bodyfat.ScreenComposables;

/**
 * Click handler whose behaviour is fixed by actionType at construction: 0 and 1 both call refresh,
 * any other value calls goBack.
 */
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
                ScreenComposables.checkParameterNotNull(actions, "$actions");
                actions.refresh();
                break;
            case 1:
                ScreenComposables.checkParameterNotNull(actions, "$actions");
                actions.refresh();
                break;
            default:
                ScreenComposables.checkParameterNotNull(actions, "$actions");
                actions.goBack();
        }
    }
}
