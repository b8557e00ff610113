/*
 * Holds the immutable state of the rate-and-save step: a rating, whether to save the workout, a
 * name, a favourite flag and an image Uri, with value equality, hashing and a readable string.
 * Changes are made by building a new instance through copy, which takes new values only for fields
 * whose mask bit is clear.
 */
package app.workout2;

import android.net.Uri;

import app.bodyfat.ScreenComposables;
import hashing.HashOps;
import kotlin.jvm.internal.Intrinsics;

public final class RateAndSaveState {
    public final int rate;
    public final boolean saveWorkout;
    public final String name;
    public final boolean isFavorite;
    public final Uri imageUri;

    /**
     * Bit 1 of mask forces rate to 0 and bit 2 forces saveWorkout to false; name, favourite flag
     * and image always start as null, false and null. Example: (4, true, 1) gives rate 0 and
     * saveWorkout true.
     */
    public RateAndSaveState(int rate, boolean saveWorkout, int mask) {
        this((mask & 1) != 0 ? 0 : rate, (mask & 2) != 0 ? false : saveWorkout, null, false, null);
    }

    public RateAndSaveState(int rate, boolean saveWorkout, String name, boolean isFavorite, Uri imageUri) {
        this.rate = rate;
        this.saveWorkout = saveWorkout;
        this.name = name;
        this.isFavorite = isFavorite;
        this.imageUri = imageUri;
    }

    // Copies the state; each bit of the mask keeps the current value instead of the given one.
    public static RateAndSaveState copy(RateAndSaveState rateAndSaveState, int newRate, String newName, boolean newIsFavorite, Uri newImageUri, int mask) {
        int rate = (mask & 1) != 0 ? rateAndSaveState.rate : newRate;
        // saveWorkout has no mask bit here and is always carried over, so bit 2 has no effect in
        // copy. Example: mask 15 sets bits 1, 2, 4 and 8, so rate, name and favourite flag are
        // kept and only the image Uri takes the new value.
        boolean saveWorkout = rateAndSaveState.saveWorkout;
        String name = (mask & 4) != 0 ? rateAndSaveState.name : newName;
        boolean isFavorite = (mask & 8) != 0 ? rateAndSaveState.isFavorite : newIsFavorite;
        Uri imageUri = (mask & 16) != 0 ? rateAndSaveState.imageUri : newImageUri;
        return new RateAndSaveState(rate, saveWorkout, name, isFavorite, imageUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateAndSaveState)) {
            return false;
        }
        RateAndSaveState rateAndSaveState = (RateAndSaveState) obj;
        // name and imageUri may be null, so they are compared with Intrinsics.areEqual rather than
        // a direct equals call.
        if (this.rate != rateAndSaveState.rate || this.saveWorkout != rateAndSaveState.saveWorkout || !Intrinsics.areEqual(this.name, rateAndSaveState.name) || this.isFavorite != rateAndSaveState.isFavorite || !Intrinsics.areEqual(this.imageUri, rateAndSaveState.imageUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 over the same fields equals
        // compares; a null name or Uri contributes 0.
        int hashCode = Integer.hashCode(this.rate) * 31;
        int withSaveWorkout = HashOps.combineBoolean(this.saveWorkout, hashCode, 31);
        String str = this.name;
        int withName = (withSaveWorkout + (str == null ? 0 : str.hashCode())) * 31;
        int withFavorite = HashOps.combineBoolean(this.isFavorite, withName, 31);
        Uri uri = this.imageUri;
        return withFavorite + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RateAndSaveState(rate=");
        builder.append(this.rate);
        builder.append(", saveWorkout=");
        builder.append(this.saveWorkout);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", imageUri=");
        builder.append(this.imageUri);
        builder.append(')');
        return builder.toString();
    }
}
