/*
 * Carries the registration data and the chosen center as navigation arguments for the terms
 * screen. They are read back from a Bundle, with checks on each required key, and compared by
 * value through equals, hashCode and toString. Both fields are required and non-null, and
 * fromBundle throws rather than building a partial object.
 */
package app.login.access;

import android.os.Bundle;
import android.os.Parcelable;

import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpTermsConditionsFragmentArgs implements NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerToken;

    static {
        int centerRegisterInfoStable = CenterRegisterInfo.$stable;
        int registerDataStable = RegisterData.$stable;
    }

    public SignUpTermsConditionsFragmentArgs(RegisterData registerData, CenterRegisterInfo centerRegisterInfo) {
        this.registerData = registerData;
        this.centerToken = centerRegisterInfo;
    }

    /**
     * The checks run first for registerData and then for centerToken: the key must be present, the
     * class must be storable in a Bundle, and the value must be non-null. The first failure throws
     * IllegalArgumentException, or UnsupportedOperationException when the class implements neither
     * Parcelable nor Serializable.
     */
    public static final SignUpTermsConditionsFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", SignUpTermsConditionsFragmentArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(RegisterData.class)
                && !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get is untyped, so the cast throws ClassCastException if the key holds another
        // type.
        RegisterData registerData = (RegisterData) bundle.get("registerData");
        if (registerData == null) {
            throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class)
                && !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CenterRegisterInfo centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
        if (centerRegisterInfo == null) {
            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
        }
        return new SignUpTermsConditionsFragmentArgs(registerData, centerRegisterInfo);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpTermsConditionsFragmentArgs)) {
            return false;
        }
        SignUpTermsConditionsFragmentArgs signUpTermsConditionsFragmentArgs = (SignUpTermsConditionsFragmentArgs) obj;
        // Two instances are equal when both fields are equal by their own equals method.
        return Intrinsics.areEqual(this.registerData, signUpTermsConditionsFragmentArgs.registerData) && Intrinsics.areEqual(this.centerToken, signUpTermsConditionsFragmentArgs.centerToken);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual multiplier of 31. A registerData hash of 2 and a centerToken hash of 5
        // give 2 * 31 + 5 = 67, and equal instances always get equal hashes.
        return this.centerToken.hashCode() + (this.registerData.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SignUpTermsConditionsFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }
}
