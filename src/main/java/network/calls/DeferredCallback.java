/*
 * Bridges Retrofit's callback into a CompletableDeferred. A failure completes it exceptionally for
 * every kind, and a response completes it according to kind.
 */
package network.calls;


import kotlinx.coroutines.CompletableDeferred;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settles a CompletableDeferred from a Retrofit callback. kind 0 settles with the body, and any
 * other kind settles with the whole Response.
 */
public final class DeferredCallback implements Callback {
    public final int kind;
    public final CompletableDeferred target;

    public DeferredCallback(CompletableDeferred result, int i) {
        this.kind = i;
        this.target = result;
    }

    /**
     * Both kinds pass the Throwable through unchanged as the deferred's failure.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CompletableDeferred) this.target).completeExceptionally(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CompletableDeferred) this.target).completeExceptionally(t);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful means a 2xx status. For example, a 404 goes to the exceptional
                // branch, while a 204 completes with a null body.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    ((CompletableDeferred) this.target).complete(body);
                    return;
                } else {
                    ((CompletableDeferred) this.target).completeExceptionally(new HttpException(response));
                    return;
                }
            default:
                // Kind 1 hands over the whole response, successful or not.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((CompletableDeferred) this.target).complete(response);
                return;
        }
    }
}
