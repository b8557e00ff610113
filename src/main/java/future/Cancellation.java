/*
 * Holds an optional cause for a cancelled result. Two shared instances are built once at class
 * load, unless ContentHolder.GENERATE_CANCELLATION_CAUSES is set, in which case both stay null.
 */
package future;

public final class Cancellation {
    public static Cancellation CANCELLED;
    public static Cancellation NULL_RESULT;
    public final Throwable cause;

    static {
        if (ContentHolder.GENERATE_CANCELLATION_CAUSES) {
            CANCELLED = null;
            NULL_RESULT = null;
        } else {
            CANCELLED = new Cancellation((Throwable)null, false);
            NULL_RESULT = new Cancellation((Throwable)null, true);
        }

    }

    public Cancellation(Throwable cause, boolean interrupted) {
        this.cause = cause;
    }
}
