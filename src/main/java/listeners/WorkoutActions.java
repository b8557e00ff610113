package listeners;

/**
 * What the workout resume list (app.ui.workout.WorkoutResumeAdapter) asks of its screen: the
 * header's back icon leaves it, a session row opens that session (its index in the session list).
 */
public interface WorkoutActions {
    void onBack();

    void onSessionClick(int index);
}
