/*
 * Reads and writes a four-field safe-parcel object (version code, account, session id, Google
 * sign-in account) under field ids 1 to 4. writeToParcel emits the fields in id order inside an
 * object header. CREATOR matches each field by its id, so the order does not matter, and it skips
 * ids it does not know. A field that is absent keeps 0 or null. The reader and writer must agree
 * on the id of each field, or values land in the wrong field.
 */
package accounts;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The resolve-account request of the sign-in parcels (signin.AccountResult carries it): version
 * code, the account, the session id and the signed-in Google account.
 */
public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new Parcelable.Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the offset where this object's data ends; the loop
            // stops there so it never reads into data that follows in the same parcel.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount signInAccount = null;
            // Locals start at 0 or null, so a parcel that leaves out a field yields that default
            // rather than failing.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    // An unknown id is skipped by the size in its header, so a parcel carrying
                    // extra fields still reads.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the end offset and throws otherwise, which
            // catches a field whose size disagrees with its header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AccountRequest(versionCode, account, sessionId, signInAccount);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader later
        // writes the object's length there, so both calls must bracket all the field writes.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        // With writeNull false, a null account writes no field at all, and the reader then keeps
        // its null default.
        SafeParcelWriter.writeParcelable(dest, 2, account, flags, false);
        SafeParcelWriter.writeInt(dest, 3, sessionId);
        SafeParcelWriter.writeParcelable(dest, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
