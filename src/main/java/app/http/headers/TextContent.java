/*
 * Fixed text body whose bytes are encoded once in the constructor, using the charset named by the
 * content type. The length and getBytes both read those stored bytes, so the length counts encoded
 * bytes rather than characters. toString shows the content type and the text.
 */
package app.http.headers;

import app.bodyfat.ScreenComposables;

import app.text2.StringUtils;
import app.text2.UpdateExecutionTypeContinuation;

import codec.TextEncoding;

import http.ContentTypeValue;

import media.ContentCharsets;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TextContent extends ByteArrayContent {
    /**
     * The encoded form of text; getBytes returns this same array each time rather than a copy.
     */
    public final byte[] bytes;
    public final ContentTypeValue contentType;
    public final String text;

    public TextContent(String str, ContentTypeValue contentTypeValue) {
        // Both arguments are null-checked before any field is assigned.
        ScreenComposables.checkParameterNotNull(str, "text");
        ScreenComposables.checkParameterNotNull(contentTypeValue, "contentType");
        super();
        this.text = str;
        this.contentType = contentTypeValue;
        // When the content type names no charset, the fallback Charsets.UTF_8 is used.
        Charset charset = ContentCharsets.charsetOf(contentTypeValue);
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        byte[] encoded;
        // The fallback charset goes through StringsKt.encodeToByteArray; any other charset gets a new
        // encoder for each content.
        if (ScreenComposables.areEqual(charset, Charsets.UTF_8)) {
            encoded = StringsKt.encodeToByteArray(str);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            encoded = TextEncoding.encode(encoder, str, str.length());
        }
        this.bytes = encoded;
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public Long getContentLength() {
        // Counts encoded bytes: with UTF-8 the text "é" gives a length of 2, not 1.
        return Long.valueOf(getBytes().length);
    }

    @Override
    public ContentTypeValue getContentType() {
        return this.contentType;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("TextContent[");
        sb2.append(this.contentType);
        sb2.append("] \"");
        sb2.append(UpdateExecutionTypeContinuation.take(30, this.text));
        sb2.append("\"");
        return sb2.toString();
    }
}
