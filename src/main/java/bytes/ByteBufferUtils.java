/*
 * Byte copying between NIO buffers using absolute offsets, plus an empty constant buffer.
 * copyBytesChecked narrows long offsets to int and then calls copyBytes.
 */
package bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferUtils {
    public static final ByteBuffer EMPTY_BUFFER;

    static {
        // Zero capacity, shared by all callers.
        ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        EMPTY_BUFFER = buffer;
    }

    public static final void copyBytes(ByteBuffer buffer, ByteBuffer destination, int offset, int length, int destinationOffset) {
        // Fast path: copies straight between the backing arrays, adding each buffer's arrayOffset
        // to the given offsets; neither buffer's position moves.
        if (buffer.hasArray() && destination.hasArray() && !buffer.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(buffer.array(), buffer.arrayOffset() + offset, destination.array(), destination.arrayOffset() + destinationOffset, length);
            return;
        }
        // Other buffers are copied through duplicates, so the caller's position and limit on both
        // buffers stay as they were.
        ByteBuffer source = buffer.duplicate();
        source.position(offset);
        source.limit(offset + length);
        ByteBuffer target = destination.duplicate();
        target.position(destinationOffset);
        target.put(source);
    }

    // Every value has to fit in an int before the copy.
    public static final void copyBytesChecked(ByteBuffer buffer, ByteBuffer destination, long offset, long length, long destinationOffset) {
        // Each check is a strict less-than, so Integer.MAX_VALUE itself is rejected; for example,
        // a length of 3000000000 throws the length message.
        if (offset < Integer.MAX_VALUE) {
            if (length < Integer.MAX_VALUE) {
                if (destinationOffset < Integer.MAX_VALUE) {
                    copyBytes(buffer, destination, (int) offset, (int) length, (int) destinationOffset);
                    return;
                }
                throw new IllegalArgumentException("Long value " + destinationOffset + " of destinationOffset doesn't fit into 32-bit integer");
            }
            throw new IllegalArgumentException("Long value " + length + " of length doesn't fit into 32-bit integer");
        }
        throw new IllegalArgumentException("Long value " + offset + " of offset doesn't fit into 32-bit integer");
    }
}
