/*
 * Continuation for ConfigInitializer.request. Its fields keep the response, request body,
 * HttpURLConnection, headers and state label across suspension points. On resume, invokeSuspend
 * stores the result, sets the label's sign bit to mark a resumed call, and re-enters request with
 * this continuation.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tg.HttpResponse;

import java.net.HttpURLConnection;

public final class HttpRequestContinuation extends ContinuationImpl {

    public HttpResponse response;
    public Object requestBody;
    public HttpURLConnection connection;
    public Object headers;
    public Object result;
    public int label;
    public final ConfigInitializer owner;

    public HttpRequestContinuation(ConfigInitializer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because request takes its saved values from this
        // continuation when resuming.
        return this.owner.request(null, this);
    }
}
