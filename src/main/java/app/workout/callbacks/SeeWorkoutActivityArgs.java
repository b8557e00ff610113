/*
 * Carries the navigation arguments of the see-workout screen and rebuilds them from a Bundle.
 * fromBundle requires "workoutId" (non-null) and "destination", fills four flags from the bundle
 * or from fixed defaults, and then sets the optional programId and weekId after construction.
 * equals, hashCode and toString cover only the six constructor values.
 */
package app.workout.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class SeeWorkoutActivityArgs implements NavArgs {

    public final String workoutId;

    /**
     * Required. The bundle must contain the key, but any stored int is accepted.
     */
    public final int destination;

    /**
     * Defaults to true when the key is absent. isActiveEvent and isEditAvailable also default to
     * true, and reassignActiveTraining defaults to false.
     */
    public final boolean finalizeAvailable;

    public final boolean isActiveEvent;

    public final boolean reassignActiveTraining;

    public final boolean isEditAvailable;

    /**
     * The program and week of a program's workout, when the caller names them ("programId",
     * "weekId"); null otherwise. The see-workout screen receives them with the workout's id.
     */
    public String programId;

    /**
     * Read with the untyped bundle.get, so whatever object is stored under "weekId" is kept as is.
     * A missing key gives null.
     */
    public Object weekId;

    public SeeWorkoutActivityArgs(String str, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        this.workoutId = str;
        this.destination = i2;
        this.finalizeAvailable = z;
        this.isActiveEvent = z2;
        this.reassignActiveTraining = z3;
        this.isEditAvailable = z4;
    }

    /**
     * Throws IllegalArgumentException when "workoutId" is absent or null, or when "destination" is
     * absent. Every other key is optional.
     */
    public static final SeeWorkoutActivityArgs fromBundle(Bundle bundle) {
        boolean finalizeAvailable;
        boolean isActiveEvent;
        boolean reassignActiveTraining;
        boolean isEditAvailable;
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", SeeWorkoutActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("workoutId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("destination")) {
            throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
        }
        int destination = bundle.getInt("destination");
        // Example: a bundle holding only workoutId "w1" and destination 2 yields finalizeAvailable
        // true, isActiveEvent true, reassignActiveTraining false, isEditAvailable true, and null
        // programId and weekId.
        if (bundle.containsKey("finalizeAvailable")) {
            finalizeAvailable = bundle.getBoolean("finalizeAvailable");
        } else {
            finalizeAvailable = true;
        }
        if (bundle.containsKey("isActiveEvent")) {
            isActiveEvent = bundle.getBoolean("isActiveEvent");
        } else {
            isActiveEvent = true;
        }
        if (bundle.containsKey("reassignActiveTraining")) {
            reassignActiveTraining = bundle.getBoolean("reassignActiveTraining");
        } else {
            reassignActiveTraining = false;
        }
        if (bundle.containsKey("isEditAvailable")) {
            isEditAvailable = bundle.getBoolean("isEditAvailable");
        } else {
            isEditAvailable = true;
        }
        SeeWorkoutActivityArgs args = new SeeWorkoutActivityArgs(string, destination, finalizeAvailable, isActiveEvent, reassignActiveTraining, isEditAvailable);
        // Set after construction because the constructor has no parameters for these two values.
        // They stay mutable fields.
        args.programId = bundle.getString("programId");
        args.weekId = bundle.get("weekId");
        return args;
    }

    /**
     * Compares only the six constructor values. Two instances that differ only in programId or
     * weekId are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeWorkoutActivityArgs)) {
            return false;
        }
        SeeWorkoutActivityArgs seeWorkoutActivityArgs = (SeeWorkoutActivityArgs) other;
        return Intrinsics.areEqual(this.workoutId, seeWorkoutActivityArgs.workoutId) && this.destination == seeWorkoutActivityArgs.destination && this.finalizeAvailable == seeWorkoutActivityArgs.finalizeAvailable && this.isActiveEvent == seeWorkoutActivityArgs.isActiveEvent && this.reassignActiveTraining == seeWorkoutActivityArgs.reassignActiveTraining && this.isEditAvailable == seeWorkoutActivityArgs.isEditAvailable;
    }

    public int hashCode() {
        // Folds the same six fields as equals, in declaration order with multiplier 31, so equal
        // objects hash alike. programId and weekId are left out here as well.
        return Boolean.hashCode(this.isEditAvailable) + ArgsBundleUtils.hashWithBoolean(this.reassignActiveTraining, ArgsBundleUtils.hashWithBoolean(this.isActiveEvent, ArgsBundleUtils.hashWithBoolean(this.finalizeAvailable, HashCombiner.combine(this.destination, this.workoutId.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SeeWorkoutActivityArgs(workoutId=");
        sb.append(this.workoutId);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", finalizeAvailable=");
        sb.append(this.finalizeAvailable);
        sb.append(", isActiveEvent=");
        sb.append(this.isActiveEvent);
        sb.append(", reassignActiveTraining=");
        sb.append(this.reassignActiveTraining);
        sb.append(", isEditAvailable=");
        // Closes the text with isEditAvailable and ")". programId and weekId do not appear in it.
        return ComposeHelpers.appendAndBuild(sb, this.isEditAvailable, ")");
    }
}
