/*
 * Outgoing body that writes itself to a ByteWriteChannel inside a suspending call.
 */
package app.http.headers;

import kotlin.coroutines.Continuation;
import io.ktor.utils.io.ByteWriteChannel;

public abstract class WriteableContent extends OutgoingContent {
    public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
