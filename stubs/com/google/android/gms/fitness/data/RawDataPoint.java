// Stand-in for Google Fit's RawDataPoint (play-services-fitness is not served by the registry): a
// data point as it travels in a parcel: its interval in nanoseconds, its field values as floats and
// the index of its data source in the read's source list.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class RawDataPoint implements Parcelable {
    public static final Parcelable.Creator<RawDataPoint> CREATOR = new Parcelable.Creator<RawDataPoint>() {
        @Override
        public RawDataPoint createFromParcel(Parcel parcel) {
            return new RawDataPoint(parcel.readLong(), parcel.readLong(), parcel.createFloatArray(), parcel.readInt());
        }

        @Override
        public RawDataPoint[] newArray(int size) {
            return new RawDataPoint[size];
        }
    };

    public final long startTimeNanos;
    public final long endTimeNanos;
    public final float[] values;
    public final int dataSourceIndex;

    public RawDataPoint(long startTimeNanos, long endTimeNanos, float[] values, int dataSourceIndex) {
        this.startTimeNanos = startTimeNanos;
        this.endTimeNanos = endTimeNanos;
        this.values = values;
        this.dataSourceIndex = dataSourceIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTimeNanos);
        dest.writeLong(endTimeNanos);
        dest.writeFloatArray(values);
        dest.writeInt(dataSourceIndex);
    }
}
