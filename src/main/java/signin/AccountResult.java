package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountRequest;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

/**
 * The sign-in request parcel, as ParcelableTypeCreator kind 12 (the R8-merged creator of
 * play-services-base's sign-in parcels) reads it: version code and the account request.
 */
public final class AccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountResult> CREATOR = new ParcelableTypeCreator(12);
    public final int versionCode;
    public final AccountRequest request;

    public AccountResult(int versionCode, AccountRequest request) {
        this.versionCode = versionCode;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, request, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
