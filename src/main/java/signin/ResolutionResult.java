/*
 * A parcel with three fields written in SafeParcelWriter's header format and read back through the
 * shared creator built with kind 13. writeToParcel fixes the field ids the reader expects.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.ResolveRequest;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

/**
 * The sign-in response parcel, as ParcelableTypeCreator kind 13 (the R8-merged creator of
 * play-services-base's sign-in parcels) reads it: version code, the connection result and the
 * account resolution.
 */
public final class ResolutionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelableTypeCreator(13);
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final ResolveRequest resolution;

    public ResolutionResult(int versionCode, ConnectionResult connectionResult, ResolveRequest resolution) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its start position. finishObjectHeader
        // uses that position to record the size, so every field must be written between the two
        // calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        // The false flag means a null parcelable is not written at all, so the reader finds that
        // field absent.
        SafeParcelWriter.writeParcelable(dest, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
