package app.workout.ui;

/**
 * Kind of workout timer. The declaration order matters: the timer view model branches on the
 * ordinal (1 = rest timer, 2 = intervals); {@link #value} is what is stored and read back.
 */
public enum TimerType {
    CHRONOMETER(0),
    TIMER(1),
    INTERVALS(2);

    public final int value;

    TimerType(int value) {
        this.value = value;
    }
}
