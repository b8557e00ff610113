/*
 * Navigation arguments for the gender step: a registration record and the center's registration
 * info, both required. fromBundle rebuilds them from a Bundle and throws if a value is missing,
 * has a type that is neither Parcelable nor Serializable, or is null. equals, hashCode and
 * toString work on the same two fields.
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

public final class GenderStepArgs implements NavArgs {

    /**
     * The registration being filled in; the gender click listener sets its gender in place before
     * passing it on.
     */
    public final RegisterData registerData;
    /**
     * The center's registration info, forwarded unchanged to the next step.
     */
    public final CenterRegisterInfo centerToken;

    static {
        int centerStable = CenterRegisterInfo.$stable;
        int registerStable = RegisterData.$stable;
    }

    public GenderStepArgs(
            RegisterData data,
            CenterRegisterInfo info
    ) {
        this.registerData = data;
        this.centerToken = info;
    }

    public static final GenderStepArgs fromBundle(Bundle bundle) {
        CenterRegisterInfo info;

        // registerData is checked first, so a bundle missing both keys reports registerData.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", GenderStepArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RegisterData.class) &&
                !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null passes the presence check, so that null is
            // caught just below.
            RegisterData data = (RegisterData) bundle.get("registerData");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("centerToken")) {
                // centerToken's presence is tested with plain containsKey, not with the helper
                // used for registerData.
                throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) &&
                    !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
                throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                info = (CenterRegisterInfo) bundle.get("centerToken");
                if (info == null) {
                    throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
                } else {
                    return new GenderStepArgs(data, info);
                }
            }
        }
    }

    /**
     * After the identity and type checks, equality compares both fields through
     * ScreenComposables.areEqual.
     */
    public boolean equals(Object obj) {
        GenderStepArgs args;

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderStepArgs)) {
            return false;
        }
        args = (GenderStepArgs) obj;
        if (!ScreenComposables.areEqual(registerData, args.registerData)) {
            return false;
        }
        if (!ScreenComposables.areEqual(centerToken, args.centerToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the field hashes as 31 * registerData + centerToken; hashes 2 and 5 give 67.
        return centerToken.hashCode() + (registerData.hashCode() * 31);
    }

    public String toString() {
        return "StepsGenderFragmentArgs(registerData=" + registerData + ", centerToken=" + centerToken + ")";
    }
}
