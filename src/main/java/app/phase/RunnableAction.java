/*
 * ConfigInitializer subclass whose run just delegates to the Runnable given at construction.
 */
package app.phase;

/**
 * Runs the wrapped {@link Runnable}.
 */
public final class RunnableAction extends ConfigInitializer {

    public final Runnable action;

    public RunnableAction(Runnable action) {
        this.action = action;
    }

    @Override public final void run() {
        action.run();
    }
}
