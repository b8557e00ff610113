package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

/**
 * The sign-in flow's activity result parcel, as ParcelableTypeCreator kind 11 (the R8-merged
 * creator of play-services-base's sign-in parcels) reads it: version code, result code and the
 * result's intent; an OK result code is a successful status.
 */
public final class ActivityResultData extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ParcelableTypeCreator(11);
    public final int versionCode;
    public final int resultCode;
    public final Intent intent;

    public ActivityResultData(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public Status getStatus() {
        return resultCode == android.app.Activity.RESULT_OK ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, resultCode);
        SafeParcelWriter.writeParcelable(dest, 3, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
