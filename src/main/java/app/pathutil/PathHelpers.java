package app.pathutil;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

/** okio path helpers over the public Path API. */
public final class PathHelpers {
    /** The path separator, "/". */
    public static final ByteString separator = ByteString.encodeUtf8("/");

    private PathHelpers() {
    }

    /** The path the buffer's text names; normalize resolves "." and ".." segments. */
    public static Path toPath(Buffer buffer, boolean normalize) {
        return Path.get(buffer.readUtf8(), normalize);
    }
}
