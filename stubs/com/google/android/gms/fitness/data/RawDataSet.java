// Stand-in for Google Fit's RawDataSet (play-services-fitness is not served by the registry): a
// data set as it travels in a parcel: the index of its data source in the read's source list, its
// raw points, and whether the server holds more.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RawDataSet implements Parcelable {
    public static final Parcelable.Creator<RawDataSet> CREATOR = new Parcelable.Creator<RawDataSet>() {
        @Override
        public RawDataSet createFromParcel(Parcel parcel) {
            int dataSourceIndex = parcel.readInt();
            List<RawDataPoint> points = parcel.createTypedArrayList(RawDataPoint.CREATOR);
            return new RawDataSet(dataSourceIndex, points, parcel.readInt() != 0);
        }

        @Override
        public RawDataSet[] newArray(int size) {
            return new RawDataSet[size];
        }
    };

    public final int dataSourceIndex;
    public final List<RawDataPoint> rawDataPoints;
    public final boolean serverHasMoreData;

    public RawDataSet(int dataSourceIndex, List<RawDataPoint> rawDataPoints, boolean serverHasMoreData) {
        this.dataSourceIndex = dataSourceIndex;
        this.rawDataPoints = rawDataPoints;
        this.serverHasMoreData = serverHasMoreData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataSourceIndex);
        dest.writeTypedList(rawDataPoints);
        dest.writeInt(serverHasMoreData ? 1 : 0);
    }
}
