/*
 * Base for HTTP responses: subclasses supply the request, timing, version, status and body, plus
 * the coroutine context that CoroutineScope requires.
 */
package network.client;

import io.ktor.utils.io.ByteReadChannel;

import network.http.HttpMessage;
import network.http.HttpStatus;
import network.http.ProtocolVersion;

import app.date.GmtDate;

import kotlinx.coroutines.CoroutineScope;

import network.call.ClientRequest;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {
    public abstract ByteReadChannel getContent();

    public abstract ClientRequest getRequest();

    public abstract GmtDate getRequestTime();

    public abstract GmtDate getResponseTime();

    public abstract ProtocolVersion getVersion();

    public abstract HttpStatus getStatus();

    @Override
    public final String toString() {
        // Needs a non-null request and request data, and prints as HttpResponse[url, version].
        return "HttpResponse[" + getRequest().getData().getUrl() + ", " + getVersion() + "]";
    }
}
