/*
 * Typed navigation arguments for a registration step. fromBundle reads two required values, a
 * RegisterData under "registerData" and a CenterRegisterInfo under "centerToken", and throws if
 * either is absent or null. The result is an immutable value whose equality, hash and text form
 * all depend on both fields.
 */
package app.login.access;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.lambda.ArgsBundleUtils;

public final class StepsDateBirthdayArgs implements NavArgs {
    /**
     * Filled from the bundle key "centerToken" even though its type is CenterRegisterInfo;
     * fromBundle never leaves it null.
     */
    public final CenterRegisterInfo centerToken;

    public final RegisterData registerData;

    static {
        int centerInfoStable = CenterRegisterInfo.$stable;
        int registerDataStable = RegisterData.$stable;
    }

    /**
     * The constructor itself checks nothing, so only instances built through fromBundle are sure
     * to hold two non-null fields.
     */
    public StepsDateBirthdayArgs(RegisterData registerData, CenterRegisterInfo centerRegisterInfo) {
        this.registerData = registerData;
        this.centerToken = centerRegisterInfo;
    }

    public static final StepsDateBirthdayArgs fromBundle(Bundle bundle) {
        RegisterData registerData;
        CenterRegisterInfo centerRegisterInfo;
        // A false result from ArgsBundleUtils.containsArgument counts as an absent argument.
        // registerData is checked before centerToken, so when both are absent the error names
        // registerData.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", StepsDateBirthdayArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // The Parcelable or Serializable test looks at the declared class, not at the bundle, so
        // it gives the same answer on every call.
        if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            // A key that is present but holds null passes the presence check and is rejected just
            // below. A value of another type makes this cast throw ClassCastException.
            registerData = (RegisterData) bundle.get("registerData");
            if (registerData == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike registerData, this presence check uses Bundle.containsKey directly.
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
            if (centerRegisterInfo == null) {
                throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new StepsDateBirthdayArgs(registerData, centerRegisterInfo);
    }

    /**
     * Intrinsics.areEqual compares with null in mind, so equals works on any pair of field values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsDateBirthdayArgs)) {
            return false;
        }
        StepsDateBirthdayArgs stepsDateBirthdayArgs = (StepsDateBirthdayArgs) obj;
        if (!Intrinsics.areEqual(this.registerData, stepsDateBirthdayArgs.registerData)) {
            return false;
        }
        return Intrinsics.areEqual(this.centerToken, stepsDateBirthdayArgs.centerToken);
    }

    public final int hashCode() {
        // Combines the fields as centerToken hash + 31 × registerData hash, wrapping on int
        // overflow; for example, hashes 5 and 2 give 5 + 62 = 67.
        return this.centerToken.hashCode() + (this.registerData.hashCode() * 31);
    }

    public final String toString() {
        return "StepsDateBirthdayFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }
}
