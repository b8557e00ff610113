// Stand-in for Google Fit's Value (play-services-fitness is not served by the registry): the
// value of one field of a data point, an int or a float by the field's format; unset until given.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float value;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return (int) value;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }

    public void setInt(int v) {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Attempting to set an int value to a field that is not in INT32 format");
        }
        value = v;
        set = true;
    }

    public void setFloat(float v) {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Attempting to set a float value to a field that is not in FLOAT format");
        }
        value = v;
        set = true;
    }

    /** The value as a float whatever its format (used to add values up). */
    float floatValue() {
        return value;
    }
}
