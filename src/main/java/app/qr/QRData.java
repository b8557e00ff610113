/*
 * Immutable pair of a QR code's type and its full scanned text, passed between screens as a
 * Parcelable through QrParcelCreator's case 0. Equality, hashing and the text form all use both
 * fields.
 */
package app.qr;

import android.os.Parcel;
import android.os.Parcelable;


import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class QRData implements Parcelable {
    /**
     * Type 0 makes the creator read two strings back into a QRData.
     */
    public static final Parcelable.Creator<QRData> CREATOR = new QrParcelCreator(0);
    public final String qrCodeString;
    public final String qrType;


    public QRData(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "qrType");
        Intrinsics.checkNotNullParameter(str2, "qrCodeString");
        this.qrType = str;
        this.qrCodeString = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QRData)) {
            return false;
        }
        QRData qRData = (QRData) obj;
        if (!Intrinsics.areEqual(this.qrType, qRData.qrType)) {
            return false;
        }
        return Intrinsics.areEqual(this.qrCodeString, qRData.qrCodeString);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: qrType "a" (hash 97) and qrCodeString "b" (hash 98) give 98 + 97 * 31 = 3105.
        return this.qrCodeString.hashCode() + (this.qrType.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("QRData(qrType=");
        sb.append(this.qrType);
        sb.append(", qrCodeString=");
        return sb.append(this.qrCodeString).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order, qrType then qrCodeString, must match the read order in QrParcelCreator
        // case 0, or the fields come back swapped.
        parcel.writeString(this.qrType);
        parcel.writeString(this.qrCodeString);
    }

    /** The scanned code's text: the JSON payload the access-control screen parses. */
    public final String getJsonData() {
        return this.qrCodeString;
    }
}
