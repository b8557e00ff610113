package fitresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

import java.util.List;

/**
 * A Google Fit history read result as it travels in a parcel: the raw buckets and data sets, the
 * status, the batch count and the data sources the raw sets index into. ParcelableTypeCreator
 * kind 4 reads back the field ids written here.
 */
public final class DataReadResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<DataReadResult> CREATOR = new ParcelableTypeCreator(4);
    public final List rawBuckets;
    public final Status status;
    public final List rawDataSets;
    public final int batchCount;
    public final List dataSources;

    public DataReadResult(List rawBuckets, Status status, List rawDataSets, int batchCount, List dataSources) {
        this.rawBuckets = rawBuckets;
        this.status = status;
        this.rawDataSets = rawDataSets;
        this.batchCount = batchCount;
        this.dataSources = dataSources;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeList(dest, 1, rawBuckets, false);
        SafeParcelWriter.writeParcelable(dest, 2, status, flags, false);
        SafeParcelWriter.writeList(dest, 3, rawDataSets, false);
        SafeParcelWriter.writeInt(dest, 5, batchCount);
        SafeParcelWriter.writeTypedList(dest, 6, (List<Parcelable>) dataSources, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
