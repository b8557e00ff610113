/*
 * Outgoing body that exposes its whole content as one byte array.
 */
package app.http.headers;

public abstract class ByteArrayContent extends OutgoingContent {
    public abstract byte[] getBytes();
}
