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
 * A Google Fit sessions read result as it travels in a parcel: the status, the sessions and the
 * data set of each (fitnessdata.DataUpdate). ParcelableTypeCreator kind 5 reads back the field ids
 * written here.
 */
public final class DataSourcesResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<DataSourcesResult> CREATOR = new ParcelableTypeCreator(5);
    public final Status status;
    public final List sessions;
    public final List updates;

    public DataSourcesResult(Status status, List sessions, List updates) {
        this.status = status;
        this.sessions = sessions;
        this.updates = updates;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, (List<Parcelable>) sessions, false);
        SafeParcelWriter.writeTypedList(dest, 2, (List<Parcelable>) updates, false);
        SafeParcelWriter.writeParcelable(dest, 3, status, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
