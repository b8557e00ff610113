package app.bodyfat;

/** The interval phase the timer screen shows (the view model's TimerMode values). */
public enum IntervalType {
    DOWNCOUNT,
    EXECUTE,
    RESTTIME
}
