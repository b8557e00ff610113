/*
 * Turns a click into a poll action. The handler and an action code are fixed at construction, and
 * each click calls handleAction on that handler with SKIP_POLLS or SEND_POLL, chosen by the code.
 */
package app.diary3;

import android.view.View;

import app.poll.PollAction;
import app.poll.PollActionHandler;

public final class PollClickListener implements View.OnClickListener {
    // 0 skips the polls, any other value sends the poll.
    public final int actionType;
    public final PollActionHandler pollAction;

    /**
     * The parameters come in handler-then-code order, the reverse of the field order above.
     */
    public PollClickListener(PollActionHandler pollActionHandler, int i) {
        this.actionType = i;
        this.pollAction = pollActionHandler;
    }

    @Override
    public final void onClick(View view) {
        final PollActionHandler pollActionHandler = this.pollAction;
        switch (this.actionType) {
            case 0:
                pollActionHandler.handleAction(PollAction.SKIP_POLLS);
                return;
            default:
                pollActionHandler.handleAction(PollAction.SEND_POLL);
                return;
        }
    }
}
