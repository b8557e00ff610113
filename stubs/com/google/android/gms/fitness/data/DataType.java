// Stand-in for Google Fit's DataType (play-services-fitness is not served by the registry): a
// named kind of fitness data, its fields and the OAuth scope that reads it. The constants keep
// the short names this build's code uses for them (NAMES.md, "Google Fit stand-in").
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType implements Parcelable {
    /** Reads a data type by its name (one of the types below). */
    public static final Parcelable.Creator<DataType> CREATOR = new Parcelable.Creator<DataType>() {
        @Override
        public DataType createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            for (DataType type : new DataType[] {C, D, E, F, G, H, I, J}) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown data type " + name);
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };

    static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    static final String SCOPE_LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";
    static final String SCOPE_BODY_READ = "https://www.googleapis.com/auth/fitness.body.read";
    static final String SCOPE_SLEEP_READ = "https://www.googleapis.com/auth/fitness.sleep.read";

    /** TYPE_STEP_COUNT_DELTA: steps taken in an interval. */
    public static final DataType C = new DataType("com.google.step_count.delta", SCOPE_ACTIVITY_READ, Field.FIELD_STEPS);
    /** TYPE_ACTIVITY_SEGMENT: the activity done in an interval. */
    public static final DataType D = new DataType("com.google.activity.segment", SCOPE_ACTIVITY_READ, Field.FIELD_ACTIVITY);
    /** TYPE_SLEEP_SEGMENT: a sleep stage in an interval. */
    public static final DataType E = new DataType("com.google.sleep.segment", SCOPE_SLEEP_READ, Field.FIELD_SLEEP_SEGMENT_TYPE);
    /** TYPE_WEIGHT: body weight in kilograms at an instant. */
    public static final DataType F = new DataType("com.google.weight", SCOPE_BODY_READ, Field.FIELD_WEIGHT);
    /** TYPE_CALORIES_EXPENDED: kilocalories burned in an interval. */
    public static final DataType G = new DataType("com.google.calories.expended", SCOPE_ACTIVITY_READ, Field.FIELD_CALORIES);
    /** TYPE_DISTANCE_DELTA: metres covered in an interval. */
    public static final DataType H = new DataType("com.google.distance.delta", SCOPE_LOCATION_READ, Field.FIELD_DISTANCE);
    /** TYPE_MOVE_MINUTES: active minutes in an interval. */
    public static final DataType I = new DataType("com.google.active_minutes", SCOPE_ACTIVITY_READ, Field.FIELD_DURATION);
    /** TYPE_HEIGHT: body height in metres at an instant. */
    public static final DataType J = new DataType("com.google.height", SCOPE_BODY_READ, Field.FIELD_HEIGHT);

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    public int indexOf(Field field) {
        int index = fields.indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + this);
        }
        return index;
    }

    /** The OAuth scope that lets an account read this type. */
    public String getReadScope() {
        return readScope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
