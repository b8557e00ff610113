/*
 * Holds the two sign-up arguments as an immutable value. fromBundle reads and checks them from a
 * Bundle. equals, hashCode and toString treat the pair as plain data, so two argument sets with
 * equal parts compare equal.
 */
package signupargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of MainStepsSignUpActivity, the sign-up steps' host: the registration data and the
 * chosen center's info that the login graph's action_to_stepsSignUp (ActionToStepsSignUp) puts in
 * the activity's extras under "registerData" and "centerToken". Both are required.
 */
public final class MainStepsSignUpActivityArgs implements NavArgs {
    public final RegisterData registerData;

    public final CenterRegisterInfo centerToken;

    public MainStepsSignUpActivityArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    public final RegisterData getRegisterData() {
        return this.registerData;
    }

    public final CenterRegisterInfo getCenterToken() {
        return this.centerToken;
    }

    public static final MainStepsSignUpActivityArgs fromBundle(Bundle bundle) {
        // The class loader is set before any get, so the Bundle can unparcel the app's own
        // RegisterData and CenterRegisterInfo classes.
        bundle.setClassLoader(MainStepsSignUpActivityArgs.class.getClassLoader());
        // For each key, the checks run in order: key present, type Parcelable or Serializable,
        // value non-null. registerData is checked fully before centerToken, so a bundle missing
        // both keys reports registerData.
        if (!bundle.containsKey("registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the class, not on the bundle, so in a given build it either
        // always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(RegisterData.class) && !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RegisterData registerData = (RegisterData) bundle.get("registerData");
        // A key that is present but holds null is rejected too, so neither field is null after
        // fromBundle.
        if (registerData == null) {
            throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) && !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CenterRegisterInfo centerToken = (CenterRegisterInfo) bundle.get("centerToken");
        if (centerToken == null) {
            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
        }
        return new MainStepsSignUpActivityArgs(registerData, centerToken);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainStepsSignUpActivityArgs)) {
            return false;
        }
        MainStepsSignUpActivityArgs other = (MainStepsSignUpActivityArgs) obj;
        // areEqual compares null-safely with equals, so two argument sets are equal exactly when
        // both parts are.
        return Intrinsics.areEqual(this.registerData, other.registerData) && Intrinsics.areEqual(this.centerToken, other.centerToken);
    }

    public final int hashCode() {
        // The hash is registerData's hash times 31 plus centerToken's: hashes 2 and 5 give 67. It
        // throws on a null field, which fromBundle rules out but the constructor does not.
        return this.centerToken.hashCode() + (this.registerData.hashCode() * 31);
    }

    public final String toString() {
        return "MainStepsSignUpActivityArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }
}
