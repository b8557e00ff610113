package app.view;

import java.util.Timer;

/** Shared statics of the workout timer screens. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** A new timer whose thread ticks the running countdown. */
    public static Timer createTimer() {
        return new Timer();
    }
}
