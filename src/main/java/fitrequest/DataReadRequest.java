/*
 * Makes the aggregate request from app.requests parcelable. The constructor passes every argument
 * unchanged to the superclass, and writeToParcel writes the inherited fields inside one SafeParcel
 * object header. The ids used are 1 to 10, 12 to 14, 18 and 19, so ids 11 and 15 to 17 never
 * appear.
 */
package fitrequest;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.requests.AggregateRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

import java.util.List;

/**
 * A Google Fit history read as it travels in a parcel: the same request as
 * app.requests.AggregateRequest (the Google Fit stand-in's), written with the field ids
 * ParcelableTypeCreator kind 3 reads back.
 */
public final class DataReadRequest extends AggregateRequest implements Parcelable {
    public static final Parcelable.Creator<DataReadRequest> CREATOR = new ParcelableTypeCreator(3);

    public DataReadRequest(List dataTypes, List dataSources, long startTimeMillis, long endTimeMillis,
            List aggregatedDataTypes, List aggregatedDataSources, int bucketType, long bucketDurationMillis,
            Parcelable activityDataSource, int limit, boolean flushBufferBeforeRead, boolean serverQueriesEnabled,
            IBinder callback, List intervals, List activities) {
        super(dataTypes, dataSources, startTimeMillis, endTimeMillis, aggregatedDataTypes, aggregatedDataSources, bucketType,
                bucketDurationMillis, activityDataSource, limit, flushBufferBeforeRead, serverQueriesEnabled, callback, intervals, activities);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written fields; the binder at id 14
        // does not count as one.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The superclass holds raw lists, so each is cast for the typed writers. The cast is
        // unchecked, so an element that is not Parcelable fails only when the writer reaches it.
        SafeParcelWriter.writeTypedList(dest, 1, (List<Parcelable>) dataTypes, false);
        SafeParcelWriter.writeTypedList(dest, 2, (List<Parcelable>) dataSources, false);
        SafeParcelWriter.writeLong(dest, 3, startTimeMillis);
        SafeParcelWriter.writeLong(dest, 4, endTimeMillis);
        SafeParcelWriter.writeTypedList(dest, 5, (List<Parcelable>) aggregatedDataTypes, false);
        SafeParcelWriter.writeTypedList(dest, 6, (List<Parcelable>) aggregatedDataSources, false);
        SafeParcelWriter.writeInt(dest, 7, bucketType);
        SafeParcelWriter.writeLong(dest, 8, bucketDurationMillis);
        SafeParcelWriter.writeParcelable(dest, 9, (Parcelable) activityDataSource, flags, false);
        SafeParcelWriter.writeInt(dest, 10, limit);
        SafeParcelWriter.writeBoolean(dest, 12, flushBufferBeforeRead);
        SafeParcelWriter.writeBoolean(dest, 13, serverQueriesEnabled);
        // The callback is written as a binder field, which is a live reference to the caller's
        // object and not a copy of its data.
        SafeParcelWriter.writeIBinder(dest, 14, (IBinder) callback, false);
        SafeParcelWriter.writeLongList(dest, 18, (List<Long>) sessions, false);
        SafeParcelWriter.writeLongList(dest, 19, (List<Long>) activities, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
