package resolvers;

import app.workout.ui.TimerType;

/** Reads a stored timer type value back as its TimerType. */
public final class TimerTypeResolver {
    private TimerTypeResolver() {
    }

    /** The type with this value, or CHRONOMETER when none has it. */
    public static TimerType fromValue(int value) {
        for (TimerType type : TimerType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return TimerType.CHRONOMETER;
    }
}
