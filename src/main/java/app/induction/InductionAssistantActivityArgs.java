/*
 * Holds the one required navigation argument, an InductionAssistantConfigData, for the induction
 * assistant screen. fromBundle rebuilds it from a Bundle through three checks in a fixed order:
 * the key must be present, the type must be Parcelable or Serializable, and the stored value must
 * be non-null. Each failed check throws before any object is made. equals, hashCode and toString
 * all work on that single value.
 */
package app.induction;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantActivityArgs implements NavArgs {

    public final InductionAssistantConfigData inductionConfigData;

    public InductionAssistantActivityArgs(InductionAssistantConfigData inductionConfigData) {

        this.inductionConfigData = inductionConfigData;
    }

    public static final InductionAssistantActivityArgs fromBundle(Bundle bundle) {

        // Validates the bundle and checks that it carries the argument
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", InductionAssistantActivityArgs.class, "inductionConfigData")) {
            throw new IllegalArgumentException("Required argument \"" + "inductionConfigData" + "\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the stored value, so it gives the same outcome on every call.
        if (!Parcelable.class.isAssignableFrom(InductionAssistantConfigData.class)
                && !Serializable.class.isAssignableFrom(InductionAssistantConfigData.class)) {
            throw new UnsupportedOperationException(InductionAssistantConfigData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object, so a value of another type under this key fails at this cast
        // rather than at the checks above.
        InductionAssistantConfigData inductionConfigData = (InductionAssistantConfigData)bundle.get("inductionConfigData");
        // A key that is present but mapped to null passes the presence check and is rejected only
        // here.
        if (inductionConfigData == null) {
            throw new IllegalArgumentException("Argument \"" + "inductionConfigData" + "\" is marked as non-null but was passed a null value.");
        }
        return new InductionAssistantActivityArgs(inductionConfigData);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof InductionAssistantActivityArgs)) {

            return false;
        } else {
            // Intrinsics.areEqual accepts null on either side, so this comparison does not throw.
            if (!Intrinsics.areEqual(this.inductionConfigData, ((InductionAssistantActivityArgs)other).inductionConfigData)) {

                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {

        // This relies on inductionConfigData being non-null, which fromBundle ensures.
        return this.inductionConfigData.hashCode();
    }

    @Override
    public final String toString() {

        return "InductionAssistantActivityArgs(inductionConfigData=" + this.inductionConfigData + ")";
    }
}
