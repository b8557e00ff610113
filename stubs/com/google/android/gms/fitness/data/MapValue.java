// Stand-in for Google Fit's MapValue (play-services-fitness is not served by the registry): one
// value of a map field, a float in the given format.
package com.google.android.gms.fitness.data;

public final class MapValue {
    private final int format;
    private final float value;

    public MapValue(int format, float value) {
        this.format = format;
        this.value = value;
    }

    public int getFormat() {
        return format;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }
}
