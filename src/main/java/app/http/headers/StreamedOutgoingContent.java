package app.http.headers;

import Zg.A_2;

import app.serialization.BodyWriter;

import dh.e_2;
import functions.TwoArgFunction;
import http.ContentTypeValue;
import io.ktor.utils.io.n_2;

/**
 * Body produced by a provider writing into a channel. Its length is always null, so no size is
 * declared in advance.
 */
public final class StreamedOutgoingContent extends WriteableContent {
    public final TwoArgFunction provider;
    public final ContentTypeValue contentType;
    public final Long contentLength;

    public StreamedOutgoingContent(BodyWriter bodyWriter, ContentTypeValue contentType) {
        this.provider = bodyWriter;
        this.contentType = contentType;
        this.contentLength = null;
    }

    @Override
    public Object writeTo(n_2 channel, e_2 continuation) {
        Object result = this.provider.invoke(channel, continuation);
        // The suspension marker is passed straight up so the caller suspends too. Any other result
        // means the write has already finished.
        if (result == eh.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return A_2.a;
    }

    @Override
    public Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public ContentTypeValue getContentType() {
        return this.contentType;
    }
}
