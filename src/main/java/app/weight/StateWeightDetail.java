/*
 * Immutable UI state for the weight detail screen: a Pair of detail rows and gauge items, plus the
 * muscle and cumulative grease percentages that LoadWeightDetailsCoroutine2 computes. equals,
 * hashCode and toString cover all three fields and accept null in each, so a state built with
 * missing parts still compares and prints.
 */
package app.weight;

import app.bodyfat.ScreenComposables;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StateWeightDetail {
    /**
     * As built by LoadWeightDetailsCoroutine2, the first element is the WeightDataDetails list and
     * the second is the gauge item list; the Pair is untyped here, so readers must cast.
     */
    public final Pair weightDetail;
    public final Integer progressbarMuscleWeightDetails;
    public final Integer progressbarGreaseWeightDetails;

    public StateWeightDetail(Pair weightDetail, Integer progressbarMuscleWeightDetails, Integer progressbarGreaseWeightDetails) {
        this.weightDetail = weightDetail;
        this.progressbarMuscleWeightDetails = progressbarMuscleWeightDetails;
        this.progressbarGreaseWeightDetails = progressbarGreaseWeightDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateWeightDetail)) {
            return false;
        }
        StateWeightDetail stateWeightDetail = (StateWeightDetail) other;
        if (!Intrinsics.areEqual(this.weightDetail, stateWeightDetail.weightDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressbarMuscleWeightDetails, stateWeightDetail.progressbarMuscleWeightDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.progressbarGreaseWeightDetails, stateWeightDetail.progressbarGreaseWeightDetails);
    }

    @Override
    public int hashCode() {
        Pair pair = this.weightDetail;
        int result = (pair == null ? 0 : pair.hashCode()) * 31;
        Integer muscle = this.progressbarMuscleWeightDetails;
        int combined = (result + (muscle == null ? 0 : muscle.hashCode())) * 31;
        Integer grease = this.progressbarGreaseWeightDetails;
        return combined + (grease != null ? grease.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StateWeightDetail(weightDetail=");
        builder.append(this.weightDetail);
        builder.append(", progressbarMuscleWeightDetails=");
        builder.append(this.progressbarMuscleWeightDetails);
        builder.append(", progressbarGreaseWeightDetails=");
        builder.append(this.progressbarGreaseWeightDetails);
        builder.append(')');
        return builder.toString();
    }
}
