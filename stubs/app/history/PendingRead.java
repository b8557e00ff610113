// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a read whose result is
// handed to the callback set on it, on the main looper, once both the result and the callback are
// there (as a play-services PendingResult does).
package app.history;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.ResultCallback;

import com.google.android.gms.common.api.Result;

public abstract class PendingRead {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Result result;
    private ResultCallback callback;
    private boolean delivered;

    /** Computes the result from the client's data. */
    protected abstract Result read();

    final void run() {
        Result value = read();
        synchronized (this) {
            result = value;
        }
        deliver();
    }

    public final void setResultCallback(ResultCallback resultCallback) {
        synchronized (this) {
            callback = resultCallback;
        }
        deliver();
    }

    private void deliver() {
        final Result value;
        final ResultCallback target;
        synchronized (this) {
            if (delivered || result == null || callback == null) {
                return;
            }
            delivered = true;
            value = result;
            target = callback;
        }
        mainHandler.post(() -> target.onResult(value));
    }
}
