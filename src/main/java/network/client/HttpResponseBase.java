package network.client;

import io.ktor.utils.io.r_2;

import network.http.HttpMessage;
import network.http.HttpStatus;
import network.http.ProtocolVersion;

import app.date.GmtDate;

import velvevio.CoroutineScope;

import network.call.ClientRequest;

/**
 * Common base for responses; every accessor is supplied by subclasses.
 */
public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {
    public abstract r_2 getContent();

    public abstract ClientRequest getRequest();

    public abstract GmtDate getRequestTime();

    public abstract GmtDate getResponseTime();

    public abstract ProtocolVersion getVersion();

    public abstract HttpStatus getStatus();

    @Override
    public final String toString() {
        // This reads the request's URL, so getRequest and its data must be non-null before calling
        // toString.
        return "HttpResponse[" + getRequest().getData().getUrl() + ", " + getVersion() + "]";
    }
}
