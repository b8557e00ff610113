/*
 * Reads and writes a four-field safe-parcel object (version code, an IBinder accessor, a
 * ConnectionResult, a boolean) under field ids 1 to 4. writeToParcel writes them in id order
 * inside an object header. CREATOR reads them by id in any order and skips unknown ids. A field
 * that is absent reads as 0, null or false. The binder travels as a live binder reference, not as
 * flattened data, so it stays usable only while the process that sent it keeps it alive.
 */
package accounts;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The resolve-account response of the sign-in parcels (signin.ResolutionResult carries it):
 * version code, the account accessor binder, the connection result and whether the account is
 * saved as the default.
 */
public final class ResolveRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveRequest> CREATOR = new Parcelable.Creator<ResolveRequest>() {
        @Override
        public ResolveRequest createFromParcel(Parcel parcel) {
            // The returned end offset bounds the loop so the reader stops at this object's last
            // byte.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            IBinder accountAccessor = null;
            ConnectionResult connectionResult = null;
            // A parcel without field 4 reads as false.
            boolean saveDefaultAccount = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 4:
                        saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Unknown ids are stepped over by their header size instead of failing the
                        // whole read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the read position is not exactly at the end offset, catching a size
            // mismatch in any field.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResolveRequest(versionCode, accountAccessor, connectionResult, saveDefaultAccount);
        }

        @Override
        public ResolveRequest[] newArray(int size) {
            return new ResolveRequest[size];
        }
    };

    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;

    public ResolveRequest(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is where finishObjectHeader writes the final length, after
        // all four fields.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        // Passing false means a null binder is left out entirely and comes back as null.
        SafeParcelWriter.writeIBinder(dest, 2, accountAccessor, false);
        SafeParcelWriter.writeParcelable(dest, 3, connectionResult, flags, false);
        // A boolean is always written, so the reader sees it even when it is false.
        SafeParcelWriter.writeBoolean(dest, 4, saveDefaultAccount);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
