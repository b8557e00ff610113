/*
 * Runnable that carries the outcome of a call to its callback and delivers it when run. The kind
 * field picks between the response path and the failure path in
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1.
 */
package retrofit2;

public final class NavContentLambda implements Runnable {
    public final int kind;
    public final Callback callback;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Object value;

    /**
     * value must match kind: a Response for kind 0 and a Throwable otherwise. Otherwise the cast
     * in run throws ClassCastException.
     */
    public NavContentLambda(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object value, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast happens only when the task runs, so a value that does not match its kind shows
        // up at run time, not at construction.
        int i = this.kind;
        Callback callback = this.callback;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.call;
        Object obj = this.value;
        // Kind 0 carries a response, any other kind a failure.
        switch (i) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.dispatchResponse(call, callback, (Response) obj);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.dispatchFailure(call, callback, (Throwable) obj);
                break;
        }
    }
}
