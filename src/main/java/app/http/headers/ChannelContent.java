/*
 * Outgoing body that supplies its content through a ktor ByteReadChannel.
 */
package app.http.headers;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {
    public abstract ByteReadChannel getReadChannel();
}
