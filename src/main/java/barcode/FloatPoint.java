/*
 * An immutable pair of float coordinates with value equality and a hash built from the raw float
 * bits. Its distance helper passes both coordinate pairs to ContentHost.distance.
 */
package barcode;

import app.core.ComposeHelpers;
import util.ContentHost;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint pattern1, FloatPoint pattern2) {
        return ContentHost.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatPoint) {
            FloatPoint that = (FloatPoint) o;
            return this.x == that.x && this.y == that.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: (1.0, 0.0) gives floatToIntBits(1.0f) * 31 + 0 = 1065353216 * 31. That product
        // wraps on int overflow to -1333788672.
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendAndBuild(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
