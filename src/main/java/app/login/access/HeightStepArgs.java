/*
 * Holds the arguments the height step receives: a registration record and the center's
 * registration info, both mandatory. fromBundle checks each key in turn for presence, then for a
 * Parcelable or Serializable type, then for null, and throws on the first failure. equals and
 * hashCode combine the same two fields.
 */
package app.login.access;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

public final class HeightStepArgs implements NavArgs {

    /**
     * Registration data collected so far; the height click handler writes the height into it.
     */
    public final RegisterData registerData;
    /**
     * Center info whose isImperialMetric flag decides how the height input is read.
     */
    public final CenterRegisterInfo centerToken;

    static {
        int centerStable = CenterRegisterInfo.$stable;
        int registerStable = RegisterData.$stable;
    }

    public HeightStepArgs(
            RegisterData data,
            CenterRegisterInfo centerRegisterInfo
    ) {
        this.registerData = data;
        this.centerToken = centerRegisterInfo;
    }

    public static final HeightStepArgs fromBundle(Bundle bundle) {
        CenterRegisterInfo centerRegisterInfo;
        RegisterData data;

        // A bundle missing registerData fails here, before centerToken is looked at at all.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", HeightStepArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RegisterData.class) &&
                !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null passes the presence test, so the null is
            // rejected right after the read.
            data = (RegisterData) bundle.get("registerData");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("centerToken")) {
                // centerToken is checked with bundle.containsKey directly, not with the helper
                // used for registerData.
                throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) &&
                    !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
                throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // This is the same read-then-null-check as for registerData, so only a non-null
                // pair reaches the constructor.
                centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
                if (centerRegisterInfo == null) {
                    throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
                } else {
                    return new HeightStepArgs(data, centerRegisterInfo);
                }
            }
        }
    }

    /**
     * The same instance is equal at once; otherwise both fields must match through
     * ScreenComposables.areEqual.
     */
    public boolean equals(Object obj) {
        HeightStepArgs args;

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightStepArgs)) {
            return false;
        }
        args = (HeightStepArgs) obj;
        if (!ScreenComposables.areEqual(registerData, args.registerData)) {
            return false;
        }
        if (!ScreenComposables.areEqual(centerToken, args.centerToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times registerData's hash plus centerToken's; hashes 3 and 4 give 97.
        return centerToken.hashCode() + (registerData.hashCode() * 31);
    }

    public String toString() {
        return "StepsHeightFragmentArgs(registerData=" + registerData + ", centerToken=" + centerToken + ")";
    }
}
