package app.training.actions;

/**
 * What the sessions list of a self-training routine (app.obsalin.ui.WorkoutSessionAdapter) tells its
 * screen: a session row was tapped (its index in the routine's sessions), or the header's back
 * button. callbacks.SessionSelectionCallback, which the session list's listener implements, is
 * one.
 */
public interface SessionActions {

    void onItemClick(int position);

    void onBack();
}
