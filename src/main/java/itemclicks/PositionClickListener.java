package itemclicks;

import android.view.View;

import app.ui.workout.WorkoutResumeAdapter;

/**
 * Click on a session row of the workout resume list: opens that session. Row 0 is the header, so
 * the row at [position] shows session position - 1.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final WorkoutResumeAdapter adapter;

    public PositionClickListener(int position, WorkoutResumeAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.actions.onSessionClick(this.position - 1);
    }
}
