/*
 * Immutable outcome of editing a series: the exercise id, the series number and the volume,
 * intensity and effort value/type pairs, without the dialog flag that EditSerieConfig carries. The
 * constructor insists on a non-null exercise id, and hashCode relies on that by hashing the id
 * directly; every other field may be null. equals, hashCode and toString cover the same eight
 * fields.
 */
package app.mytraining.ui;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import app.bodyfat.ScreenComposables;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EditSerieResult {

    public final WorkoutEffortType effortType;

    public final String effortValue;

    public final WorkoutIntensityType intensityType;

    public final String intensityValue;

    public final String idWorkoutExercise;

    public final WorkoutVolumenType volumenType;

    public final String volumenValue;

    public final int numberOfSerie;

    public EditSerieResult(String idWorkoutExercise, int numberOfSerie, String volumenValue, WorkoutVolumenType volumenType, String intensityValue, WorkoutIntensityType intensityType, String effortValue, WorkoutEffortType effortType) {
        // Throws before any field is set when idWorkoutExercise is null, so every constructed
        // instance has a non-null id.
        Intrinsics.checkNotNullParameter(idWorkoutExercise, "idWorkoutExercise");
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
        if (this != obj) {
            if (!(obj instanceof EditSerieResult)) {
                return false;
            }
            EditSerieResult editSerieResult = (EditSerieResult) obj;
            // Any single mismatch returns false; strings use the null-safe Intrinsics.areEqual and
            // enums use ==.
            if (!Intrinsics.areEqual(this.idWorkoutExercise, editSerieResult.idWorkoutExercise) || this.numberOfSerie != editSerieResult.numberOfSerie || !Intrinsics.areEqual(this.volumenValue, editSerieResult.volumenValue) || this.volumenType != editSerieResult.volumenType || !Intrinsics.areEqual(this.intensityValue, editSerieResult.intensityValue) || this.intensityType != editSerieResult.intensityType || !Intrinsics.areEqual(this.effortValue, editSerieResult.effortValue) || this.effortType != editSerieResult.effortType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // idWorkoutExercise.hashCode() needs no null check because the constructor already refused
        // null; the id times 31 seeds the hash and numberOfSerie is mixed in through
        // HashCombiner.combine.
        int result = HashCombiner.combine(this.numberOfSerie, this.idWorkoutExercise.hashCode() * 31, 31);
        // The remaining nullable fields follow the add-then-multiply-by-31 pattern, with 0
        // standing for null.
        result = (result + (this.volumenValue == null ? 0 : this.volumenValue.hashCode())) * 31;
        result = (result + (this.volumenType == null ? 0 : this.volumenType.hashCode())) * 31;
        result = (result + (this.intensityValue == null ? 0 : this.intensityValue.hashCode())) * 31;
        result = (result + (this.intensityType == null ? 0 : this.intensityType.hashCode())) * 31;
        result = (result + (this.effortValue == null ? 0 : this.effortValue.hashCode())) * 31;
        return result + (this.effortType != null ? this.effortType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Same shape as EditSerieConfig's text, but it starts at idWorkoutExercise because there
        // is no dialog flag.
        StringBuilder sb2 = new StringBuilder("EditSerieResult(idWorkoutExercise=");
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
