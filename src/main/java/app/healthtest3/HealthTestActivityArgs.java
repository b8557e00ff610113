/*
 * Navigation arguments for the health test screen, holding one required HealthTestArguments value.
 * fromBundle reads that value from a Bundle and throws if the key is absent, if the type cannot be
 * stored in a bundle, or if the stored value is null. equals, hashCode and toString are all based
 * on that single field.
 */
package app.healthtest3;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestActivityArgs implements NavArgs {
    public final HealthTestArguments healthTestArguments;

    public HealthTestActivityArgs(HealthTestArguments healthtestarguments) {
        super();
        this.healthTestArguments = healthtestarguments;
    }

    public static final HealthTestActivityArgs fromBundle(Bundle bundle) {
        // When ArgsBundleUtils.hasArgument returns false, reading stops with
        // IllegalArgumentException before any value is fetched.
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", HealthTestActivityArgs.class, "healthTestArguments")) {
            throw new IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue");
        }
        // Checks the class, not the value. It fails only if HealthTestArguments implements neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(HealthTestArguments.class)
                && !Serializable.class.isAssignableFrom(HealthTestArguments.class)) {
            throw new UnsupportedOperationException(HealthTestArguments.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored null is rejected below, so fromBundle never builds args with a null field.
        final HealthTestArguments arguments = (HealthTestArguments) bundle.get("healthTestArguments");
        if (arguments == null) {
            throw new IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.");
        }
        return new HealthTestActivityArgs(arguments);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthTestActivityArgs)) {
            return false;
        }
        final HealthTestActivityArgs otherArgs = (HealthTestActivityArgs) other;
        if (!Intrinsics.areEqual(this.healthTestArguments, otherArgs.healthTestArguments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on a non-null field, which fromBundle guarantees. A null passed straight to the
        // constructor would make this throw NullPointerException.
        return this.healthTestArguments.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("HealthTestActivityArgs(healthTestArguments=");
        builder.append(this.healthTestArguments);
        builder.append(')');
        return builder.toString();
    }
}
