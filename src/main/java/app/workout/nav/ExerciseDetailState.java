/*
 * Holds the values of one workout exercise in final public fields and gives the type value
 * equality. SelfAssignedWorkoutKt fills it from a WorkoutExerciseItem through
 * toExerciseDetailState and turns it back through toWorkoutExerciseItem, so a field added here
 * needs both mappers changed. equals and hashCode both cover all nineteen fields, and toString
 * lists them in declaration order.
 */
package app.workout.nav;

import app.bodyfat.ScreenComposables;
import app.ui2.HashCombiner;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseDetailState {
    public final String title;
    /**
     * toExerciseDetailState fills this from the item's title as well, so for mapped instances it
     * is equal to title.
     */
    public final String name;
    public final String id;
    public final WorkoutItemType type;
    public final int order;
    /**
     * Never null after toExerciseDetailState, which substitutes a fixed placeholder image URL; the
     * no-arg constructor leaves it null.
     */
    public final String image;
    public final String video;
    public final String videoEmbedded;
    public final int restTime;
    public final int idMuscleGroup;
    public final String muscleGroup;
    public final String muscleGroupSet;
    /**
     * Set to -1 by the no-arg constructor; the mapper copies the item's value unchanged.
     */
    public final int idExercise;
    /**
     * observationsStaff, observationsMember and description become "" rather than null in either
     * mapper, but stay null when the no-arg constructor is used.
     */
    public final String observationsStaff;
    public final String observationsMember;
    public final String description;
    /**
     * Must not be null. The mapper rebuilds it from the source state's id through
     * StateExercise.Companion.getType.
     */
    public final StateExercise state;
    /**
     * May be null: the constructor does not check it, and hashCode counts null as 0.
     */
    public final CancellationReasonWorkout cancellationReasonExercise;
    /**
     * Stored as given, not copied, so the caller's list and this field are the same object. It is
     * a raw ArrayList; the mapper fills it with WorkoutSeries.
     */
    public final ArrayList series;

    /**
     * Only type, state and series are checked. A null in any of these three throws before any
     * field is assigned, while all string fields and the cancellation reason accept null.
     */
    public ExerciseDetailState(String title, String name, String id, WorkoutItemType type, int order, String image, String video, String videoEmbedded, int restTime, int idMuscleGroup, String muscleGroup, String muscleGroupSet, int idExercise, String observationsStaff, String observationsMember, String description, StateExercise state, CancellationReasonWorkout cancellationReasonExercise, ArrayList series) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(series, "series");
        this.title = title;
        this.name = name;
        this.id = id;
        this.type = type;
        this.order = order;
        this.image = image;
        this.video = video;
        this.videoEmbedded = videoEmbedded;
        this.restTime = restTime;
        this.idMuscleGroup = idMuscleGroup;
        this.muscleGroup = muscleGroup;
        this.muscleGroupSet = muscleGroupSet;
        this.idExercise = idExercise;
        this.observationsStaff = observationsStaff;
        this.observationsMember = observationsMember;
        this.description = description;
        this.state = state;
        this.cancellationReasonExercise = cancellationReasonExercise;
        this.series = series;
    }

    /**
     * Empty placeholder: every string and the cancellation reason are null, order and idExercise
     * are -1, restTime and idMuscleGroup are 0, type is EXERCISE, state is PENDING, and series is
     * a new empty list.
     */
    public ExerciseDetailState() {
        this(null, null, null, WorkoutItemType.EXERCISE, -1, null, null, null, 0, 0, null, null, -1, null, null, null, StateExercise.PENDING, null, new ArrayList());
    }

    /**
     * Value equality over all nineteen fields. Nullable references go through Intrinsics.areEqual,
     * which treats two nulls as equal. Enums are compared by identity, ints by value, and series
     * by ArrayList.equals, element by element in order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseDetailState)) {
            return false;
        }
        ExerciseDetailState exerciseDetailState = (ExerciseDetailState) obj;
        return Intrinsics.areEqual(this.title, exerciseDetailState.title) && Intrinsics.areEqual(this.name, exerciseDetailState.name) && Intrinsics.areEqual(this.id, exerciseDetailState.id) && this.type == exerciseDetailState.type && this.order == exerciseDetailState.order && Intrinsics.areEqual(this.image, exerciseDetailState.image) && Intrinsics.areEqual(this.video, exerciseDetailState.video) && Intrinsics.areEqual(this.videoEmbedded, exerciseDetailState.videoEmbedded) && this.restTime == exerciseDetailState.restTime && this.idMuscleGroup == exerciseDetailState.idMuscleGroup && Intrinsics.areEqual(this.muscleGroup, exerciseDetailState.muscleGroup) && Intrinsics.areEqual(this.muscleGroupSet, exerciseDetailState.muscleGroupSet) && this.idExercise == exerciseDetailState.idExercise && Intrinsics.areEqual(this.observationsStaff, exerciseDetailState.observationsStaff) && Intrinsics.areEqual(this.observationsMember, exerciseDetailState.observationsMember) && Intrinsics.areEqual(this.description, exerciseDetailState.description) && this.state == exerciseDetailState.state && this.cancellationReasonExercise == exerciseDetailState.cancellationReasonExercise && Intrinsics.areEqual(this.series, exerciseDetailState.series);
    }

    /**
     * Folds the fields in declaration order into one running value, multiplying by 31 between
     * steps. Null strings and a null cancellation reason count as 0, and each int field goes
     * through HashCombiner.combine with the running value and 31. It reads exactly the fields that
     * equals compares.
     */
    public final int hashCode() {
        String str = this.title;
        // type.hashCode() is called without a null check because the constructor rejects a null
        // type; the same holds for state and series further down.
        int iC = HashCombiner.combine(this.order, (this.type.hashCode() + ((((((str == null ? 0 : str.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31)) * 31, 31);
        String str2 = this.image;
        int iHashCode = (iC + (str2 == null ? 0 : str2 .hashCode())) * 31;
        String str3 = this.video;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3 .hashCode())) * 31;
        String str4 = this.videoEmbedded;
        // restTime is combined before idMuscleGroup, following field order; swapping them would
        // change every hash.
        int iC2 = HashCombiner.combine(this.idMuscleGroup, HashCombiner.combine(this.restTime, (iHashCode2 + (str4 == null ? 0 : str4 .hashCode())) * 31, 31), 31);
        String str5 = this.muscleGroup;
        int iHashCode3 = (iC2 + (str5 == null ? 0 : str5 .hashCode())) * 31;
        String str6 = this.muscleGroupSet;
        int iHashCode4 = (iHashCode3 + (str6 == null ? 0 : str6 .hashCode())) * 31;
        String str7 = this.observationsStaff;
        // idExercise is combined here, after muscleGroupSet and before observationsStaff, which
        // matches where it sits among the fields.
        int iHashCode5 = (HashCombiner.combine(this.idExercise, iHashCode4, 31) + (str7 == null ? 0 : str7 .hashCode())) * 31;
        String str8 = this.observationsMember;
        int iHashCode6 = (iHashCode5 + (str8 == null ? 0 : str8 .hashCode())) * 31;
        String str9 = this.description;
        int iHashCode7 = (this.state.hashCode() + ((iHashCode6 + (str9 == null ? 0 : str9 .hashCode())) * 31)) * 31;
        CancellationReasonWorkout cancellationReasonWorkout = this.cancellationReasonExercise;
        // series.hashCode() follows the list's current contents, so adding to the shared list
        // changes the result.
        return this.series.hashCode() + ((iHashCode7 + (cancellationReasonWorkout != null ? cancellationReasonWorkout.hashCode() : 0)) * 31);
    }

    /**
     * The text is labelled ExerciseForDetailExerciseScreen instead of this class's name.
     */
    public final String toString() {
        return "ExerciseForDetailExerciseScreen(title=" + this.title + ", name=" + this.name + ", id=" + this.id + ", type=" + this.type + ", order=" + this.order + ", image=" + this.image + ", video=" + this.video + ", videoEmbedded=" + this.videoEmbedded + ", restTime=" + this.restTime + ", idMuscleGroup=" + this.idMuscleGroup + ", muscleGroup=" + this.muscleGroup + ", muscleGroupSet=" + this.muscleGroupSet + ", idExercise=" + this.idExercise + ", observationsStaff=" + this.observationsStaff + ", observationsMember=" + this.observationsMember + ", description=" + this.description + ", state=" + this.state + ", cancellationReasonExercise=" + this.cancellationReasonExercise + ", series=" + this.series + ')';
    }
}
