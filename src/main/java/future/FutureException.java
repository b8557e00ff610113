/*
 * A Throwable for failures while finishing a future, tagged with an int kind. The message
 * constructor always sets kind 2, so its instances capture a stack trace.
 */
package future;

public final class FutureException extends Throwable {
    public final int kind;

    public FutureException(int i) {
        super("Failure occurred while trying to finish a future.");
        this.kind = i;
    }

    // Kinds 0 and 1 skip capturing a stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.kind == 0 || this.kind == 1 ? this : super.fillInStackTrace();
    }

    public FutureException(String str) {
        super(str);
        this.kind = 2;
    }
}
