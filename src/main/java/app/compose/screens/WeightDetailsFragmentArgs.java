/*
 * Holds the navigation arguments of the weight details screen, a measurement plus the kind of
 * details to show, and rebuilds them from a Bundle in fromBundle. The measurement key must be
 * present but its value may be null, while the details type must be present and non-null.
 */
package app.compose.screens;

import android.os.Bundle;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;

import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WeightDetailsFragmentArgs implements NavArgs {
    /**
     * May be null. Neither the constructor nor fromBundle rejects a null measurement, as long as
     * its key exists in the bundle.
     */
    public final WeightData basculeWeightData;
    public final WeightDetailsType weightDetailsType;

    static {
        int stable = WeightData.$stable;
    }

    public WeightDetailsFragmentArgs(WeightData weightData, WeightDetailsType weightDetailsType) {
        this.basculeWeightData = weightData;
        this.weightDetailsType = weightDetailsType;
    }

    public static final WeightDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The key must be confirmed by ArgsBundleUtils.containsArgument before anything is read. A
        // bundle without it fails with IllegalArgumentException.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", WeightDetailsFragmentArgs.class, "basculeWeightData")) {
            throw new IllegalArgumentException("Required argument \"basculeWeightData\" is missing and does not have an android:defaultValue");
        }
        // These checks depend only on the classes, so for a given build they pass or throw the
        // same way on every call.
        if (!Parcelable.class.isAssignableFrom(WeightData.class) && !Serializable.class.isAssignableFrom(WeightData.class)) {
            throw new UnsupportedOperationException(WeightData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        WeightData weightData = (WeightData) bundle.get("basculeWeightData");
        if (!bundle.containsKey("weightDetailsType")) {
            throw new IllegalArgumentException("Required argument \"weightDetailsType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WeightDetailsType.class) && !Serializable.class.isAssignableFrom(WeightDetailsType.class)) {
            throw new UnsupportedOperationException(WeightDetailsType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        WeightDetailsType weightDetailsType = (WeightDetailsType) bundle.get("weightDetailsType");
        // For example, a bundle holding BASCULE as the type and null as the measurement returns
        // arguments with a null measurement.
        if (weightDetailsType != null) {
            return new WeightDetailsFragmentArgs(weightData, weightDetailsType);
        }
        throw new IllegalArgumentException("Argument \"weightDetailsType\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightDetailsFragmentArgs)) {
            return false;
        }
        WeightDetailsFragmentArgs weightDetailsFragmentArgs = (WeightDetailsFragmentArgs) obj;
        // The type is compared with ==, so two arguments match only when they hold the same type
        // instance. The measurement uses equals with null handling.
        return Intrinsics.areEqual(this.basculeWeightData, weightDetailsFragmentArgs.basculeWeightData) && this.weightDetailsType == weightDetailsFragmentArgs.weightDetailsType;
    }

    public int hashCode() {
        WeightData weightData = this.basculeWeightData;
        // A null measurement contributes 0, so the hash is then just the type's hash. Otherwise it
        // is the measurement hash times 31 plus the type hash.
        return this.weightDetailsType.hashCode() + ((weightData == null ? 0 : weightData.hashCode()) * 31);
    }

    public String toString() {
        return "WeightDetailsFragmentArgs(basculeWeightData=" + this.basculeWeightData + ", weightDetailsType=" + this.weightDetailsType + ")";
    }
}
