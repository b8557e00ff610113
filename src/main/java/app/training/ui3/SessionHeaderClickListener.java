package app.training.ui3;

import android.view.View;

import app.training.actions.SessionActions;

/**
 * Clicks on the header of a routine's sessions list (app.obsalin.ui.WorkoutSessionAdapter). kind 0:
 * the toolbar's navigation button, which leaves the list (SessionActions.onBack).
 */
public final class SessionHeaderClickListener implements View.OnClickListener {
    public final SessionActions callbacks;
    public final int kind;

    public SessionHeaderClickListener(SessionActions callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.callbacks.onBack();
        }
    }
}
