/*
 * Parcelable value holding an email, a center's registration info and an optional token, and it is
 * used as a navigation argument. Equality, hashing and toString cover all three fields.
 * writeToParcel writes them in the order email, center, token, and the CREATOR must read them back
 * in that same order.
 */
package workout.navigation;

import app.bodyfat.ScreenComposables;

//region needs fitnessdata/ParcelableTypeCreator.java
import fitnessdata.ParcelableTypeCreator;
//endregion

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DataToRegister implements Parcelable {

    //region needs fitnessdata/ParcelableTypeCreator.java
    public static final Parcelable.Creator<DataToRegister> CREATOR = new ParcelableTypeCreator(29);
    //endregion
    public final CenterRegisterInfo center;
    public final String email;
    /**
     * Nullable, unlike email and center, which the constructor checks.
     */
    public final String temporalHashToken;

    public DataToRegister(String str, CenterRegisterInfo centerRegisterInfo, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(centerRegisterInfo, "center");
        this.email = str;
        this.center = centerRegisterInfo;
        this.temporalHashToken = str2;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataToRegister)) {
            return false;
        }
        DataToRegister dataToRegister = (DataToRegister) obj;
        if (!Intrinsics.areEqual(this.email, dataToRegister.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.center, dataToRegister.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temporalHashToken, dataToRegister.temporalHashToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (email * 31 + center) * 31 + token, with a null token counting as 0.
        int hashCode = ((this.center.hashCode() + (this.email.hashCode() * 31)) * 31);
        String str = this.temporalHashToken;
        int tokenHash;
        if (str == null) {
            tokenHash = 0;
        } else {
            tokenHash = str.hashCode();
        }
        return hashCode + tokenHash;
    }

    public final String toString() {
        // The label reads AccionaEmailData rather than the class name.
        StringBuilder sb2 = new StringBuilder("AccionaEmailData(email=");
        sb2.append(this.email);
        sb2.append(", center=");
        sb2.append(this.center);
        sb2.append(", temporalHashToken=");
        return sb2.append(this.temporalHashToken).append(")").toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.email);
        // center is written as a nested Parcelable, using the same flags passed in.
        parcel.writeParcelable(this.center, i);
        parcel.writeString(this.temporalHashToken);
    }
}
