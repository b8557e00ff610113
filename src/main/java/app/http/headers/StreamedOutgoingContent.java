/*
 * Streams a body by handing the output channel to a BodyWriter, which is held as a two-argument
 * function. The content type comes from the constructor, and the length is always null, so the
 * size is unknown before writing.
 */
package app.http.headers;

import kotlin.Unit;

import app.serialization.BodyWriter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import http.ContentTypeValue;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StreamedOutgoingContent extends WriteableContent {
    public final Function2 provider;
    public final ContentTypeValue contentType;
    public final Long contentLength;

    public StreamedOutgoingContent(BodyWriter bodyWriter, ContentTypeValue contentType) {
        this.provider = bodyWriter;
        this.contentType = contentType;
        this.contentLength = null;
    }

    @Override
    public Object writeTo(ByteWriteChannel channel, Continuation continuation) {
        Object result = this.provider.invoke(channel, continuation);
        // A suspended writer returns the COROUTINE_SUSPENDED marker, which must be passed straight
        // back so the caller's coroutine can resume later; any other result ends the write as
        // Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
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
