/*
 * kind is handed to both CancelCallOnError and DeferredCallback, where 0 settles the deferred with
 * the body and any other value with the whole Response. Apart from that value, both switch
 * branches in this class take the same steps.
 */
package network.calls;



import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Turns a Retrofit Call into a CompletableDeferred that is returned at once while the request runs
 * through enqueue.
 */
public final class DeferredCallAdapter implements CallAdapter {
    public final int kind;
    public final Type type;

    /**
     * Both branches store the type unchanged, so kind is the only difference between adapters.
     */
    public DeferredCallAdapter(int i, Type type) {
        this.kind = i;
        switch (i) {
            case 0:
                this.type = type;
                return;
            default:
                this.type = type;
                return;
        }
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        return this.type;
    }

    public final CompletableDeferred adaptDeferred(Call call) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // A null parent makes the deferred independent of any coroutine Job.
                CompletableDeferred result = CompletableDeferredKt.CompletableDeferred((Job) null);
                // Registered before enqueue, so the handler is attached before any response can
                // complete the deferred.
                result.invokeOnCompletion(new CancelCallOnError(result, call, 0));
                call.enqueue(new DeferredCallback(result, 0));
                return result;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                CompletableDeferred result2 = CompletableDeferredKt.CompletableDeferred((Job) null);
                result2.invokeOnCompletion(new CancelCallOnError(result2, call, 1));
                call.enqueue(new DeferredCallback(result2, 1));
                return result2;
        }
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        switch (this.kind) {
            case 0:
                return adaptDeferred(call);
            default:
                return adaptDeferred(call);
        }
    }
}
