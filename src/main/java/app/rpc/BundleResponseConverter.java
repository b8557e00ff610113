/*
 * Converts completed RPC tasks into results. f unwraps a successful Task's Bundle; otherwise it
 * logs the cause and throws an IOException carrying SERVICE_NOT_AVAILABLE. g wraps a Bundle in an
 * already-completed Task, but replaces any bundle holding a google.messenger key with null. Two
 * shared instances are kept.
 */
package app.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class BundleResponseConverter implements Continuation, SuccessContinuation {
    public static final BundleResponseConverter instance = new BundleResponseConverter();
    public static final BundleResponseConverter secondInstance = new BundleResponseConverter();

    @Override
    public Object f(Task response) throws IOException {
        if (response.isSuccessful()) {
            return (Bundle) response.getResult();
        }
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for the Rpc
        // tag.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(response.getException());
            // 22 is the length of the "Error making request: " prefix, so the builder needs no
            // resizing.
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        // The task's exception is kept as the cause for callers.
        throw new IOException("SERVICE_NOT_AVAILABLE", response.getException());
    }

    @Override
    public Task g(Object o) {
        Bundle bundle = (Bundle) o;
        // A response that carries a messenger yields no bundle.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? Tasks.forResult(bundle) : Tasks.forResult(null);
    }
}
