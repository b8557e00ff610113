/*
 * Holds the single navigation argument of the pro weight details screen and rebuilds it from a
 * Bundle. Both the weightData key and a non-null value under it are required.
 */
package app.compose.screens;

import android.os.Bundle;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;

import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WeightDetailsProFragmentArgs implements NavArgs {
    public final WeightDataPro weightData;

    static {
        int stable = WeightDataPro.$stable;
    }

    public WeightDetailsProFragmentArgs(WeightDataPro weightDataPro) {
        this.weightData = weightDataPro;
    }

    public static final WeightDetailsProFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value both end in IllegalArgumentException, with different
        // messages, so the two cases can be told apart.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", WeightDetailsProFragmentArgs.class, "weightData")) {
            throw new IllegalArgumentException("Required argument \"weightData\" is missing and does not have an android:defaultValue");
        }
        // Fixed by the class itself, so this check passes or throws the same way on every call.
        if (!Parcelable.class.isAssignableFrom(WeightDataPro.class) && !Serializable.class.isAssignableFrom(WeightDataPro.class)) {
            throw new UnsupportedOperationException(WeightDataPro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        WeightDataPro weightDataPro = (WeightDataPro) bundle.get("weightData");
        if (weightDataPro != null) {
            return new WeightDetailsProFragmentArgs(weightDataPro);
        }
        throw new IllegalArgumentException("Argument \"weightData\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WeightDetailsProFragmentArgs) && Intrinsics.areEqual(this.weightData, ((WeightDetailsProFragmentArgs) obj).weightData);
    }

    public int hashCode() {
        // Relies on weightData being non-null, which fromBundle guarantees but the public
        // constructor does not check.
        return this.weightData.hashCode();
    }

    public String toString() {
        return "WeightDetailsProFragmentArgs(weightData=" + this.weightData + ")";
    }
}
