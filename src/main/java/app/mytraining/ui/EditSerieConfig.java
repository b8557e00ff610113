/*
 * Immutable description of one series being edited: a dialog flag, the workout-exercise id, the
 * series number, and three value/type pairs for volume, intensity and effort. The types are enums
 * from the shared workout-list model and the values are free strings, and any of these may be
 * null. equals, hashCode and toString cover all nine fields, so two configs with matching fields
 * are interchangeable.
 */
package app.mytraining.ui;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import app.bodyfat.ScreenComposables;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EditSerieConfig {

    public final WorkoutEffortType effortType;

    public final String effortValue;

    public final WorkoutIntensityType intensityType;

    public final String intensityValue;

    public final String idWorkoutExercise;

    public final boolean showDialog;

    public final WorkoutVolumenType volumenType;

    public final String volumenValue;

    public final int numberOfSerie;

    /**
     * Default state: dialog hidden, an empty exercise id, series number 1, and every value and
     * type null.
     */
    public EditSerieConfig() {
        this(false, "", 1, null, null, null, null, null, null);
    }

    /**
     * Stores the arguments as given with no null or range checks, so idWorkoutExercise may be null
     * here, unlike EditSerieResult, which rejects a null id.
     */
    public EditSerieConfig(boolean showDialog, String idWorkoutExercise, int numberOfSerie, String volumenValue, WorkoutVolumenType volumenType, String intensityValue, WorkoutIntensityType intensityType, String effortValue, WorkoutEffortType effortType) {
        this.showDialog = showDialog;
        this.idWorkoutExercise = idWorkoutExercise;
        this.numberOfSerie = numberOfSerie;
        this.volumenValue = volumenValue;
        this.volumenType = volumenType;
        this.intensityValue = intensityValue;
        this.intensityType = intensityType;
        this.effortValue = effortValue;
        this.effortType = effortType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSerieConfig)) {
            return false;
        }
        EditSerieConfig editSerieConfig = (EditSerieConfig) obj;
        // Strings go through Intrinsics.areEqual, which treats two nulls as equal and null against
        // non-null as different; enum fields are compared with ==, which is enough because each
        // enum constant is a single instance.
        return this.showDialog == editSerieConfig.showDialog && Intrinsics.areEqual(this.idWorkoutExercise, editSerieConfig.idWorkoutExercise) && this.numberOfSerie == editSerieConfig.numberOfSerie && Intrinsics.areEqual(this.volumenValue, editSerieConfig.volumenValue) && this.volumenType == editSerieConfig.volumenType && Intrinsics.areEqual(this.intensityValue, editSerieConfig.intensityValue) && this.intensityType == editSerieConfig.intensityType && Intrinsics.areEqual(this.effortValue, editSerieConfig.effortValue) && this.effortType == editSerieConfig.effortType;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, and a null
        // field adds 0, so this never throws on nulls; with every string and enum null, only
        // showDialog and numberOfSerie shape the result.
        int result = Boolean.hashCode(this.showDialog) * 31;
        result = (result + (this.idWorkoutExercise == null ? 0 : this.idWorkoutExercise.hashCode())) * 31;
        result = HashCombiner.combine(this.numberOfSerie, result, 31);
        result = (result + (this.volumenValue == null ? 0 : this.volumenValue.hashCode())) * 31;
        result = (result + (this.volumenType == null ? 0 : this.volumenType.hashCode())) * 31;
        result = (result + (this.intensityValue == null ? 0 : this.intensityValue.hashCode())) * 31;
        result = (result + (this.intensityType == null ? 0 : this.intensityType.hashCode())) * 31;
        result = (result + (this.effortValue == null ? 0 : this.effortValue.hashCode())) * 31;
        // The last field is added without a further multiplication by 31.
        return result + (this.effortType != null ? this.effortType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are printed in the constructor's order, and null values print as the text null.
        StringBuilder sb2 = new StringBuilder("EditSerieConfig(showDialog=");
        sb2.append(this.showDialog);
        sb2.append(", idWorkoutExercise=");
        sb2.append(this.idWorkoutExercise);
        sb2.append(", numberOfSerie=");
        sb2.append(this.numberOfSerie);
        sb2.append(", volumenValue=");
        sb2.append(this.volumenValue);
        sb2.append(", volumenType=");
        sb2.append(this.volumenType);
        sb2.append(", intensityValue=");
        sb2.append(this.intensityValue);
        sb2.append(", intensityType=");
        sb2.append(this.intensityType);
        sb2.append(", effortValue=");
        sb2.append(this.effortValue);
        sb2.append(", effortType=");
        sb2.append(this.effortType);
        sb2.append(')');
        return sb2.toString();
    }
}
