/*
 * Runnable that calls back into a ContentHolder. Type 0 runs handleConnected; any other value, not
 * only 1, runs handleDisconnected.
 */
package app.connection;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final ContentHolder target;

    public TaskRunnable(ContentHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0: {
                this.target.handleConnected();
                return;
            }
            default: {
                this.target.handleDisconnected();
            }
        }
    }
}
