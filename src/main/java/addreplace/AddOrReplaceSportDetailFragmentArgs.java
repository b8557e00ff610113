/*
 * Holds the navigation arguments of the sport detail screen: an int action, non-null basic data
 * and a non-null sport. fromBundle rebuilds them from a Bundle, checking keys in a fixed order and
 * throwing on the first problem. The message therefore always names the earliest missing or null
 * argument. equals and hashCode compare by content over all three fields.
 */
package addreplace;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceSportDetailFragmentArgs implements NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    /**
     * Required and non-null when built through fromBundle; the constructor itself does no check.
     */
    public final Sport newSport;

    public AddOrReplaceSportDetailFragmentArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData, Sport sport) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
        this.newSport = sport;
    }

    public static final AddOrReplaceSportDetailFragmentArgs fromBundle(Bundle bundle) {
        AddOrReplaceBasicData addOrReplaceBasicData;
        Sport sport;
        // The order is action, then basicData, then newSport, so a bundle missing both basicData
        // and newSport reports only basicData.
        if (ArgsBundleUtils.containsArgument(bundle, "bundle", AddOrReplaceSportDetailFragmentArgs.class, "action")) {
            int i = bundle.getInt("action");
            if (!bundle.containsKey("basicData")) {
                throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
                addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
                if (addOrReplaceBasicData == null) {
                    throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("newSport")) {
                    throw new IllegalArgumentException("Required argument \"newSport\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Sport.class) || Serializable.class.isAssignableFrom(Sport.class)) {
                    sport = (Sport) bundle.get("newSport");
                    // A key present with a null value is rejected just like a missing key, but
                    // with its own message.
                    if (sport != null) {
                        return new AddOrReplaceSportDetailFragmentArgs(i, addOrReplaceBasicData, sport);
                    }
                    throw new IllegalArgumentException("Argument \"newSport\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceSportDetailFragmentArgs)) {
            return false;
        }
        AddOrReplaceSportDetailFragmentArgs addOrReplaceSportDetailFragmentArgs = (AddOrReplaceSportDetailFragmentArgs) obj;
        return this.action == addOrReplaceSportDetailFragmentArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceSportDetailFragmentArgs.basicData) && Intrinsics.areEqual(this.newSport, addOrReplaceSportDetailFragmentArgs.newSport);
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31. For action 2, the result is 1922 plus 31
        // times the basic data hash plus the sport hash.
        return (((Integer.hashCode(this.action) * 31) + this.basicData.hashCode()) * 31) + this.newSport.hashCode();
    }

    public String toString() {
        return "AddOrReplaceSportDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newSport=" + this.newSport + ")";
    }
}
