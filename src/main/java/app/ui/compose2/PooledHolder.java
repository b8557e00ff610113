/*
 * A general holder whose three fields mean different things depending on which constructor built
 * it, recorded as kind. One kind keeps a path stack of entries and parallel positions, another a
 * chain of stack-trace filters with a length limit, another a key-sorted SparseArray with a
 * callback for replaced values. Another scans a stream for a two-byte sync code to answer seek
 * requests, another holds a complex color (a Shader or a ColorStateList with its current color),
 * and another opens an HTTP CONNECT tunnel through a proxy. Each method assumes the holder was
 * built for its use and casts the fields without checking kind.
 */
package app.ui.compose2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import adapters.ListenerAdapter;
import app.booking.ui4.ByteBuf;
import app.booking.ui4.ValueCallback;
import app.core.Wrapper;
import app.tasks.Base64Encoder;
import app.tasks.Bytes;
import app.ui.actions2.ResourceRef;
import app.ui4.ConfigHolder;
import app.util2.ViewBindings;
import buffers.SizedBuffer;
import checks.Assertions;
import chunks.ChunkExtractor;
import clocks.Clocks;
import colorstate.ColorStateLists;
import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptor.Kinds;
import dialogs.InfoDataDialogs;
import execution.Executable;
import headers.HeaderMatcher;
import kotlin.Lazy;
import listeners.Listener;
import media.tags.PositionSeeker;
import media.tags.SeekOutcome;
import media.tags.StreamInfo;
import media.tags.UpdateExecutionTypeContinuation;
import proxy.ProxyConfig;
import samples.Sample;
import seeking.PositionHolder;
import sentinels.Sentinels;
import strings.Builders;
import styleable.StyleableIds;
import traces.StackTraceFilter;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.material.slider.Slider;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.R;
import styleable.GradientColor;
import styleable.GradientColorItem;

public final class PooledHolder implements PositionSeeker, StackTraceFilter {
    /**
     * Set by every constructor, but only toString reads it; the other methods rely on the caller
     * pairing them with the right constructor.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public int index;

    /**
     * Delegates to the (int, StreamInfo) constructor, which already sets kind 4, sync code and
     * PositionHolder.
     */
    public PooledHolder(StreamInfo streamInfo, int i) {
        this(i, streamInfo);
        this.kind = 4;
    }

    /**
     * This constructor and the next differ only in argument order; both store kind, fields and
     * index exactly as given.
     */
    public PooledHolder(Object obj, int i, Object obj2, int i10) {
        this.kind = i10;
        this.primary = obj;
        this.index = i;
        this.secondary = obj2;
    }

    public PooledHolder(Object obj, Object obj2, int i, int i10) {
        this.kind = i10;
        this.primary = obj;
        this.secondary = obj2;
        this.index = i;
    }

    /**
     * Passes 7 as the kind, index 0 and a null secondary, so the second assignment leaves kind
     * unchanged.
     */
    public PooledHolder(ConfigHolder configHolder) {
        this(configHolder, 0, (Object) null, 7);
        this.kind = 7;
    }

    /**
     * Path-stack kind: eight entry slots with parallel positions all set to -1, meaning no element
     * or field chosen yet. index is the top level, so -1 marks an empty stack and buildPath walks
     * index + 1 levels.
     */
    public PooledHolder() {
        this.kind = 13;
        Object[] entries = new Object[8];
        this.primary = entries;
        int[] positions = new int[8];

        for (int i = 0; i < 8; ++i) {
            positions[i] = -1;
        }

        this.secondary = positions;
        this.index = -1;
    }

    /**
     * Filter-chain kind: index 1024 is the trace length at or below which filter returns its input
     * unchanged, and the ChunkExtractor is the last step applied when the filters leave a longer
     * trace.
     */
    public PooledHolder(StackTraceFilter[] filters) {
        this.kind = 9;
        this.index = 1024;
        this.primary = filters;
        this.secondary = new ChunkExtractor(1024, 1);
    }

    /**
     * The latch starts at a count of one, and the ordinal is kept in index.
     */
    public PooledHolder(Executable executable, int ordinal) {
        this.kind = 12;
        this.secondary = executable;
        this.primary = new CountDownLatch(1);
        this.index = ordinal;
    }

    /**
     * Keyed-values kind: index -1 means no lookup position has been cached yet; putAtEnd and
     * valueAtKey both move it to 0 on first use.
     */
    public PooledHolder(Listener listener) {
        this.kind = 6;
        this.primary = new SparseArray<>();
        this.secondary = listener;
        this.index = -1;
    }

    /**
     * Seeking kind: index is the sync code that scanForSync compares against the first two bytes
     * at each position, and the PositionHolder is where HeaderMatcher leaves the value scanForSync
     * returns.
     */
    public PooledHolder(int i, StreamInfo streamInfo) {
        this.kind = 4;
        this.primary = streamInfo;
        this.index = i;
        this.secondary = new PositionHolder();
    }

    public PooledHolder(Slider slider, AttributeSet attributeSet) {
        this.kind = 8;
        this.secondary = slider;
        this.primary = attributeSet;
        this.index = 2130969544;
    }

    public PooledHolder(ResourceRef resourceRef) {
        this.kind = 0;
        this.primary = resourceRef;
    }

    /**
     * The adapter is given this holder, and the Wrapper combines it with a 150-sized buffer and
     * the default clock.
     */
    public PooledHolder(Lazy lazyValue) {
        this.kind = 2;
        ListenerAdapter adapter = new ListenerAdapter(23, this);
        SizedBuffer buffer = new SizedBuffer(150);
        InfoDataDialogs clock = Clocks.DEFAULT;

        this.secondary = new Wrapper(buffer, adapter, clock, 18);
        this.primary = lazyValue;
    }

    /**
     * Reads a complex color resource. A root selector becomes a kind-1 holder with the
     * ColorStateList in secondary and its default color in index; a root gradient becomes a kind-1
     * holder with a Shader in primary. isStateful2 and updateState tell the two apart by whether
     * primary is null. Any other root tag throws.
     */
    public static PooledHolder fromXml(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Event 2 is START_TAG and 1 is END_DOCUMENT, so this skips to the first start tag or
        // stops when the document has none.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateLists.inflate(resources, parser, attrs, theme);
            return new PooledHolder((Object) null, colorStateList, colorStateList.getDefaultColor(), 1);
        }

        String gradientName = parser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }

        TypedArray attributes = ViewBindings.obtainAttributes(resources, theme, attrs, R.GradientColor);
        // Each gradient attribute is read only when it is present in the XML and otherwise
        // defaults to 0; the indices passed to the TypedArray are positions within the
        // GradientColor styleable.
        float startX;
        if (!ViewBindings.hasAttribute(parser, "startX")) {
            startX = 0.0F;
        } else {
            startX = attributes.getFloat(8, 0.0F);
        }

        float startY;
        if (!ViewBindings.hasAttribute(parser, "startY")) {
            startY = 0.0F;
        } else {
            startY = attributes.getFloat(9, 0.0F);
        }

        float endX;
        if (!ViewBindings.hasAttribute(parser, "endX")) {
            endX = 0.0F;
        } else {
            endX = attributes.getFloat(10, 0.0F);
        }

        float endY;
        if (!ViewBindings.hasAttribute(parser, "endY")) {
            endY = 0.0F;
        } else {
            endY = attributes.getFloat(11, 0.0F);
        }

        float centerX;
        if (!ViewBindings.hasAttribute(parser, "centerX")) {
            centerX = 0.0F;
        } else {
            centerX = attributes.getFloat(3, 0.0F);
        }

        float centerY;
        if (!ViewBindings.hasAttribute(parser, "centerY")) {
            centerY = 0.0F;
        } else {
            centerY = attributes.getFloat(4, 0.0F);
        }

        int gradientType;
        if (!ViewBindings.hasAttribute(parser, "type")) {
            gradientType = 0;
        } else {
            gradientType = attributes.getInt(2, 0);
        }

        int startColor;
        if (!ViewBindings.hasAttribute(parser, "startColor")) {
            startColor = 0;
        } else {
            startColor = attributes.getColor(0, 0);
        }

        // Decides further down whether the fallback stops use two colors or three.
        boolean hasCenterColor = ViewBindings.hasAttribute(parser, "centerColor");
        int centerColor;
        if (!ViewBindings.hasAttribute(parser, "centerColor")) {
            centerColor = 0;
        } else {
            centerColor = attributes.getColor(7, 0);
        }

        int endColor;
        if (!ViewBindings.hasAttribute(parser, "endColor")) {
            endColor = 0;
        } else {
            endColor = attributes.getColor(1, 0);
        }

        int tileMode;
        if (!ViewBindings.hasAttribute(parser, "tileMode")) {
            tileMode = 0;
        } else {
            tileMode = attributes.getInt(6, 0);
        }

        float gradientRadius;
        if (!ViewBindings.hasAttribute(parser, "gradientRadius")) {
            gradientRadius = 0.0F;
        } else {
            gradientRadius = attributes.getFloat(5, 0.0F);
        }

        attributes.recycle();
        // Items count only at one level below the gradient tag; the loop ends at END_DOCUMENT (1)
        // or at an END_TAG (3) shallower than that level, which is the closing gradient tag.
        int innerDepth = parser.getDepth() + 1;
        List<Float> offsets = new ArrayList<>(20);
        List<Integer> colors = new ArrayList<>(20);

        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }

            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }

            // Each accepted item appends one color and one offset, so the two lists stay the same
            // length; an item without either attribute aborts the whole parse.
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemAttributes = ViewBindings.obtainAttributes(resources, theme, attrs, R.GradientColorItem);
                boolean hasColor = itemAttributes.hasValue(0);
                boolean hasOffset = itemAttributes.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }

                int color = itemAttributes.getColor(0, 0);
                float offset = itemAttributes.getFloat(1, 0.0F);
                itemAttributes.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }

        d1_2 stops;
        // Explicit item stops take precedence; only when no item was read are stops built from the
        // start, optional center and end colors.
        if (colors.size() > 0) {
            stops = new d1_2(colors, offsets);
        } else {
            stops = null;
        }

        if (stops == null) {
            if (hasCenterColor) {
                stops = new d1_2(startColor, centerColor, endColor);
            } else {
                stops = new d1_2(startColor, endColor);
            }
        }

        Shader shader;
        // Type 1 is radial and needs a positive radius, type 2 is a sweep around the center (no
        // tile mode), and any other value, including the default 0, is linear from start to end.
        // Tile mode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP.
        if (gradientType != 1) {
            if (gradientType != 2) {
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.z, (float[]) stops.A_3,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) stops.z, (float[]) stops.A_3);
            }
        } else {
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }

            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.z, (float[]) stops.A_3,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }

        // secondary stays null here, so isStateful2 returns false for gradients.
        return new PooledHolder((Object) shader, (Object) null, 0, 1);
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] elements) {
        if (elements.length <= this.index) {
            return elements;
        } else {
            StackTraceElement[] result = elements;
            StackTraceFilter[] filters = (StackTraceFilter[]) this.primary;
            int i = 0;

            for (int count = filters.length; i < count; ++i) {
                StackTraceFilter filter = filters[i];
                if (result.length <= this.index) {
                    break;
                }

                result = filter.filter(elements);
            }

            if (result.length > this.index) {
                result = ((ChunkExtractor) this.secondary).filter(result);
            }

            return result;
        }
    }

    /**
     * Appends under a key that must not be lower than the current last key, which keeps keys
     * ascending for the walk in valueAtKey. The first insert moves index from -1 to 0 and requires
     * an empty array. With keys 3 and 5, adding 5 hands the old value for 5 to the callback in
     * secondary, and SparseArray.append then replaces it; adding 4 fails the argument check.
     */
    public final void putAtEnd(int key, Sample value) {
        if (this.index == -1) {
            Assertions.checkState(((SparseArray) this.primary).size() == 0);
            this.index = 0;
        }

        if (((SparseArray) this.primary).size() > 0) {
            SparseArray array = (SparseArray) this.primary;
            int lastKey = array.keyAt(array.size() - 1);
            boolean ordered;
            if (key >= lastKey) {
                ordered = true;
            } else {
                ordered = false;
            }

            Assertions.checkArgument(ordered);
            if (lastKey == key) {
                ValueCallback callback = (ValueCallback) this.secondary;
                array = (SparseArray) this.primary;
                callback.onValue(array.valueAt(array.size() - 1));
            }
        }

        ((SparseArray) this.primary).append(key, value);
    }

    /**
     * Finds sync frames at the current position and again at least max(6, frameSize) bytes further
     * on. If target lies between their values, the result carries code 0 and the left frame's
     * position. If even the right value is at or below target, the result carries code -2 and the
     * right position. Otherwise it carries code -1 with the left value and the peek position
     * captured at entry.
     */
    @Override
    public final SeekOutcome searchTime(UpdateExecutionTypeContinuation input, long target) throws IOException {
        long searchPosition = input.getPeekPosition();
        long leftValue = this.scanForSync(input);
        long leftPosition = input.getPosition();
        input.skip(Math.max(6, ((StreamInfo) this.primary).frameSize));
        long rightValue = this.scanForSync(input);
        long rightPosition = input.getPosition();
        if (leftValue <= target && rightValue > target) {
            return new SeekOutcome(-9223372036854775807L, 0, leftPosition);
        } else if (rightValue <= target) {
            return new SeekOutcome(rightValue, -2, rightPosition);
        } else {
            return new SeekOutcome(leftValue, -1, searchPosition);
        }
    }

    /**
     * Steps forward one byte at a time until a header matches or no more than six bytes remain
     * before the end. At each position two bytes are read and combined big-endian for comparison
     * with index; for example, 0x12 and 0x34 give 0x1234.
     */
    public final long scanForSync(UpdateExecutionTypeContinuation input) throws IOException {
        while (input.getPosition() < input.getLength() - 6L) {
            StreamInfo streamInfo = (StreamInfo) this.primary;
            int syncCode = this.index;
            PositionHolder holder = (PositionHolder) this.secondary;
            long start = input.getPosition();
            byte[] header = new byte[2];
            input.readFully(header, 0, 2);
            boolean found;
            if (((header[0] & 255) << 8 | header[1] & 255) == syncCode) {
                // On a match, up to 14 more bytes follow the two sync bytes in a 16-byte buffer.
                // Reading stops early at the end of the stream, so setLength records how many
                // bytes were actually read.
                ByteBuf buffer = new ByteBuf(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                byte[] data = buffer.data;
                int total = 0;

                int read;
                while (total < 14 && (read = input.read(data, total + 2, 14 - total)) != -1) {
                    total += read;
                }

                buffer.setLength(total);
                input.resetPeekPosition();
                input.skip((int) (start - input.getPeekPosition()));
                found = HeaderMatcher.matches(buffer, streamInfo, syncCode, holder);
            } else {
                input.resetPeekPosition();
                input.skip((int) (start - input.getPeekPosition()));
                found = false;
            }

            if (found) {
                break;
            }

            input.skip(1);
        }

        // Reaching the tail consumes the remaining bytes and reports durationUs, so searches past
        // the last frame compare the target against the stream's duration.
        if (input.getPosition() >= input.getLength() - 6L) {
            input.skip((int) (input.getLength() - input.getPosition()));
            return ((StreamInfo) this.primary).durationUs;
        }

        // The value HeaderMatcher stored for the matched header.
        return ((PositionHolder) this.secondary).position;
    }

    /**
     * Returns the value with the greatest key not above key, starting from the cached index so
     * that nearby lookups are short. index moves down while key is below the key at index, then up
     * while the next key is still no greater than key. A key below the first key yields index 0.
     * Example: keys 0, 10, 20, index 0, key 15: index climbs to 1 and the value stored under 10 is
     * returned.
     */
    public final Object valueAtKey(int key) {
        if (this.index == -1) {
            this.index = 0;
        }

        while (true) {
            int current = this.index;
            if (current <= 0 || key >= ((SparseArray) this.primary).keyAt(current)) {
                while (this.index < ((SparseArray) this.primary).size() - 1 && key >= ((SparseArray) this.primary).keyAt(this.index + 1)) {
                    ++this.index;
                }

                return ((SparseArray) this.primary).valueAt(this.index);
            }

            --this.index;
        }
    }

    /**
     * Builds a path string starting with $ from levels 0 to index. An ARRAY-kind descriptor adds
     * [n] when its position is not -1, and any other descriptor adds .name when its position is 0
     * or more. A non-descriptor entry is printed as ['entry'], except the NULL_KEY sentinel, which
     * adds nothing. Example: a class descriptor at position 2 whose field name is items, then an
     * array at position 0, gives $.items[0].
     */
    public final String buildPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("$");
        int depth = this.index + 1;

        for (int i = 0; i < depth; ++i) {
            Object entry = ((Object[]) this.primary)[i];
            if (entry instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) entry;
                if (Intrinsics.areEqual(descriptor.getKind(), Kinds.ARRAY)) {
                    if (((int[]) this.secondary)[i] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.secondary)[i]);
                        builder.append("]");
                    }
                } else {
                    int fieldIndex = ((int[]) this.secondary)[i];
                    if (fieldIndex >= 0) {
                        builder.append(".");
                        builder.append(descriptor.getFieldName(fieldIndex));
                    }
                }
            } else if (entry != Sentinels.NULL_KEY) {
                builder.append("['");
                builder.append(entry);
                builder.append("']");
            }
        }

        String path = builder.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return path;
    }

    /**
     * True only for a selector holder whose ColorStateList is stateful; a gradient holder never
     * is.
     */
    public final boolean isStateful2() {
        Shader shader = (Shader) this.primary;
        boolean stateful = false;
        if (shader == null) {
            ColorStateList colorStateList = (ColorStateList) this.secondary;
            if (colorStateList != null) {
                stateful = colorStateList.isStateful();
            }
        }

        return stateful;
    }

    /**
     * index caches the color last chosen, so this returns true only when the color for the new
     * state differs from it. Gradient holders always return false.
     */
    public final boolean updateState(int[] state) {
        if (this.isStateful2()) {
            ColorStateList colorStateList = (ColorStateList) this.secondary;
            int color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
            if (color != this.index) {
                this.index = color;
                return true;
            }
        }

        return false;
    }

    /**
     * Sends an HTTP CONNECT request to the host in primary and the port in index. The request
     * carries every header value from the proxy config, with null values as empty, and a Basic
     * Proxy-Authorization line when a username is set. The proxy must answer with status 200, and
     * the response headers are then read up to the blank line, leaving the socket at the tunnel
     * data.
     */
    public final void openTunnel(Socket target) throws IOException {
        String hostPort = String.format("%s:%d", (String) this.primary, Integer.valueOf(this.index));
        StringBuilder request = Builders.builderOf("CONNECT ", hostPort, " HTTP/1.1\r\nHost: ", hostPort, "\r\n");
        Iterator iterator = ((ProxyConfig) this.secondary).headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();

            for (String value : (List<String>) entry.getValue()) {
                if (value == null) {
                    value = "";
                }

                Builders.appendAll(request, key, ": ", value, "\r\n");
            }
        }

        String username = ((ProxyConfig) this.secondary).username;
        if (username != null && username.length() != 0) {
            String password = ((ProxyConfig) this.secondary).password;
            String credentials = username + ":" + (password != null ? password : "");
            request.append("Proxy-Authorization: Basic ");
            request.append(credentials == null ? null : Base64Encoder.encode(Bytes.toBytes(credentials)));
            request.append("\r\n");
        }

        // The extra CRLF ends the request headers.
        byte[] requestBytes = Bytes.toBytes(request.append("\r\n").toString());
        OutputStream outputStream = target.getOutputStream();
        outputStream.write(requestBytes);
        outputStream.flush();
        InputStream inputStream = target.getInputStream();
        String statusLine = Bytes.readLine(inputStream);
        if (statusLine == null || statusLine.length() == 0) {
            throw new IOException("The response from the proxy server does not contain a status line.");
        }

        // Splits on runs of spaces into at most three parts, so "HTTP/1.1 200 Connection
        // established" gives "200" in parts[1].
        String[] parts = statusLine.split(" +", 3);
        if (parts.length < 2) {
            throw new IOException("The status line in the response from the proxy server is badly formatted. The status line is: "
                    .concat(statusLine));
        }

        if (!"200".equals(parts[1])) {
            throw new IOException("The status code in the response from the proxy server is not '200 Connection established'. The status line is: "
                    .concat(statusLine));
        }

        // Skip header lines until an empty line ends the response headers.
        while (true) {
            // Counts content bytes on the current line; a line terminator seen while this is still
            // 0 is the blank line that ends the headers.
            int lineLength = 0;

            while (true) {
                int read = inputStream.read();
                if (read == -1) {
                    throw new EOFException("The end of the stream from the proxy server was reached unexpectedly.");
                }

                if (read == 10) {
                    if (lineLength == 0) {
                        return;
                    }
                    break;
                }

                if (read != 13) {
                    ++lineLength;
                    continue;
                }

                int next = inputStream.read();
                if (next == -1) {
                    throw new EOFException("The end of the stream from the proxy server was reached unexpectedly after a carriage return.");
                }

                // A CR followed by anything other than LF counts both bytes as line content,
                // because the byte after the CR has already been consumed.
                if (next != 10) {
                    lineLength += 2;
                    continue;
                }

                if (lineLength == 0) {
                    return;
                }
                break;
            }
        }
    }

    /**
     * Resizes both path-stack arrays to twice index together so they keep equal length; for
     * example, index 8 gives 16 slots. Arrays.copyOf fills the new entry slots with null and the
     * new positions with 0.
     */
    public final void grow() {
        int capacity = this.index * 2;
        Object[] entries = Arrays.copyOf((Object[]) this.primary, capacity);
        Intrinsics.checkNotNullExpressionValue(entries, "copyOf(...)");
        this.primary = entries;
        int[] positions = Arrays.copyOf((int[]) this.secondary, capacity);
        Intrinsics.checkNotNullExpressionValue(positions, "copyOf(...)");
        this.secondary = positions;
    }

    @Override
    public final String toString() {
        // Only the path-stack kind has a custom text form; every other kind uses Object.toString.
        switch (this.kind) {
            case 13:
                return this.buildPath();
            default:
                return super.toString();
        }
    }
}
