// Part of the Google Fit stand-in (see app/history/HistoryClient.java): runs a read handed to the
// client against the data the client keeps; the read then delivers its result to its callback.
package app.history;

public final class RequestDispatcher {
    /** Method type 0 is a read; the stand-in has no other. */
    public static final int METHOD_READ = 0;

    public void dispatch(int methodType, PendingRead request) {
        if (methodType != METHOD_READ) {
            throw new IllegalArgumentException("Unsupported method type " + methodType);
        }
        request.run();
    }
}
