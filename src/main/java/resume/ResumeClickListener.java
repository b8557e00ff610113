package resume;

import android.view.View;

import listeners.WorkoutActions;

/** Clicks of the workout resume header; kind 1 is its back icon, which leaves the screen. */
public final class ResumeClickListener implements View.OnClickListener {
    public final WorkoutActions actions;
    public final int kind;

    public ResumeClickListener(WorkoutActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            this.actions.onBack();
        }
    }
}
