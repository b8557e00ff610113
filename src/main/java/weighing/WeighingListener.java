package weighing;

import app.events.SessionObserver;

/** Scale event listener used by the weighing session. */
public interface WeighingListener extends SessionObserver {
}
