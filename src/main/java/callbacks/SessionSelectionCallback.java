package callbacks;

import app.training.actions.SessionActions;

/**
 * The session list's callbacks as obsalin.SessionSelectionListener implements them: a session picked
 * (its index in the routine's sessions) and the list dismissed. They are the list adapter's
 * SessionActions: a tapped row selects its session, the header's back button dismisses.
 */
public interface SessionSelectionCallback extends SessionActions {

    void onDismiss();

    void onSessionSelected(int position);

    @Override
    default void onItemClick(int position) {
        onSessionSelected(position);
    }

    @Override
    default void onBack() {
        onDismiss();
    }
}
