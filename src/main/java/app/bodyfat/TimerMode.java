package app.bodyfat;

/** The phase the workout timer is in: counting down before start, executing, or resting. */
public enum TimerMode {
    DOWNCOUNT,
    EXECUTE,
    RESTTIME
}
