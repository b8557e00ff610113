package network.calls;

import app.bodyfat.ScreenComposables;

import velvevio.PendingResult;
import velvevio.PendingResultImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Settles a PendingResultImpl from a Retrofit callback. kind 0 settles with the body, and any
 * other kind settles with the whole Response.
 */
public final class DeferredCallback implements Callback {
    public final int kind;
    public final PendingResult target;

    public DeferredCallback(PendingResultImpl result, int i) {
        this.kind = i;
        this.target = result;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Both kinds fail the result with the same throwable.
        switch (this.kind) {
            case 0:
                ScreenComposables.checkParameterNotNull(call, "call");
                ScreenComposables.checkParameterNotNull(t, "t");
                ((PendingResultImpl) this.target).fail(t);
                return;
            default:
                ScreenComposables.checkParameterNotNull(call, "call");
                ScreenComposables.checkParameterNotNull(t, "t");
                ((PendingResultImpl) this.target).fail(t);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                ScreenComposables.checkParameterNotNull(call, "call");
                ScreenComposables.checkParameterNotNull(response, "response");
                // isSuccessful means a 200-299 status. The body can be null, for example on 204.
                // Any other status fails the result with an HttpException that wraps the response.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    ((PendingResultImpl) this.target).complete(body);
                    return;
                } else {
                    ((PendingResultImpl) this.target).fail(new HttpException(response));
                    return;
                }
            default:
                // Kind 1 hands over the whole response, successful or not.
                ScreenComposables.checkParameterNotNull(call, "call");
                ScreenComposables.checkParameterNotNull(response, "response");
                ((PendingResultImpl) this.target).complete(response);
                return;
        }
    }
}
