/*
 * Concrete HTTP response built once from a ResponseData together with its ClientRequest. Each
 * getter returns a field set in the constructor, so reassigning fields on that ResponseData later
 * does not reach this response. The body is exposed as a ByteReadChannel, and the call context
 * also serves as this response's coroutine scope.
 */
package network.client;

import io.ktor.utils.io.q_2;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

import app.date.GmtDate;

import network.call.ClientRequest;
import network.call.ResponseData;

import network.http.CallData;
import network.http.HttpStatus;
import network.http.ProtocolVersion;

public final class DefaultHttpResponse extends HttpResponseBase {
    public final CoroutineContext callContext;
    public final CallData call;
    public final ClientRequest request;
    public final ProtocolVersion version;
    public final HttpStatus status;
    public final GmtDate requestTime;
    public final GmtDate responseTime;
    public final ByteReadChannel content;

    public DefaultHttpResponse(ClientRequest request, ResponseData data) {
        this.request = request;
        this.callContext = data.callContext;
        this.version = data.version;
        this.status = data.status;
        this.requestTime = data.requestTime;
        this.responseTime = data.responseTime;
        Object body = data.body;
        // A body that is not an ByteReadChannel, including a null body, is replaced with the value held by
        // q_2.b.
        ByteReadChannel content = body instanceof ByteReadChannel ? (ByteReadChannel) body : null;
        // Falls back to the empty channel. A body of any other type is dropped rather than
        // converted, so a String body yields empty content.
        if (content == null) {
            ByteReadChannel.Companion.getClass();
            content = (ByteReadChannel) ByteReadChannel.Companion.getEmpty();
        }
        this.content = content;
        this.call = data.call;
    }

    @Override
    public final CallData getCall() {
        return this.call;
    }

    @Override
    public final ClientRequest getRequest() {
        return this.request;
    }

    @Override
    public final ByteReadChannel getContent() {
        return this.content;
    }

    @Override
    public final GmtDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final GmtDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.version;
    }

    @Override
    public final HttpStatus getStatus() {
        return this.status;
    }

    /**
     * As a CoroutineScope, coroutines launched on this response run in the call's context and
     * follow its cancellation.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.callContext;
    }
}
