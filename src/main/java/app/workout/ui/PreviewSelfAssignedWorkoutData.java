package app.workout.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
//region needs app/qr/QrParcelCreator.java
import app.qr.QrParcelCreator;
//endregion
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation argument: workoutTemplateId is required, while programTemplateId may be null.
 */
public final class PreviewSelfAssignedWorkoutData implements Parcelable {
    public final String workoutTemplateId;
    public final boolean workoutIsFavorite;
    public final String programTemplateId;
    public final boolean isMyWorkout;

    public PreviewSelfAssignedWorkoutData(String workoutTemplateId, boolean workoutIsFavorite, String programTemplateId, boolean isMyWorkout) {
        super();
        Intrinsics.checkNotNullParameter(workoutTemplateId, "workoutTemplateId");
        this.workoutTemplateId = workoutTemplateId;
        this.workoutIsFavorite = workoutIsFavorite;
        this.programTemplateId = programTemplateId;
        this.isMyWorkout = isMyWorkout;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final boolean equals(Object other) {
        if ( this == other )
            return true;
        if ( !(other instanceof PreviewSelfAssignedWorkoutData) )
            return false;
        PreviewSelfAssignedWorkoutData this_ = this;
        PreviewSelfAssignedWorkoutData other_ = (PreviewSelfAssignedWorkoutData) other;
        if (!Intrinsics.areEqual(this_.workoutTemplateId, other_.workoutTemplateId)) {
            return false;
        }
        if (this_.workoutIsFavorite != other_.workoutIsFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.programTemplateId, other_.programTemplateId)) {
            return false;
        }
        if (this_.isMyWorkout != other_.isMyWorkout) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash chain over all four fields in declaration order. A null
        // programTemplateId adds 0.
        int result = this.workoutTemplateId.hashCode() * 31;
        int combined = ArgsBundleUtils.combineHash(this.workoutIsFavorite, result, 31);
        int i = 0;
        String str = this.programTemplateId;
        if ( str != null )
            i = str.hashCode();
        int result1 = (combined + i) * 31;
        int boolFlag = Boolean.hashCode(this.isMyWorkout);
        return boolFlag + result1;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreviewSelfAssignedWorkoutData(workoutTemplateId=").append(this.workoutTemplateId)
                .append(", workoutIsFavorite=").append(this.workoutIsFavorite).append(", programTemplateId=").append(this.programTemplateId)
                .append(", isMyWorkout=");
        return ComposeHelpers.appendAndClose(sb, this.isMyWorkout, ")");
    }
    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.workoutTemplateId);
        int boolFlag;
        if (this.workoutIsFavorite == true)
            boolFlag = 1;
        else
            boolFlag = 0;
        out.writeInt(boolFlag);
        out.writeString(this.programTemplateId);
        int boolFlag2;
        if (this.isMyWorkout == true)
            boolFlag2 = 1;
        else
            boolFlag2 = 0;
        out.writeInt(boolFlag2);
    }
    /**
     * Default-argument constructor: bit 2 forces workoutIsFavorite to false and bit 4 forces
     * programTemplateId to null. For example, i=6 applies both defaults.
     */
    public PreviewSelfAssignedWorkoutData(String workoutTemplateId,boolean workoutIsFavorite,String programTemplateId,boolean isMyWorkout,int i) {
        this(workoutTemplateId, (i & 2) != 0 ? false : workoutIsFavorite, (i & 4) != 0 ? null : programTemplateId, isMyWorkout);
    }

    //region needs app/qr/QrParcelCreator.java
    static {
        QrParcelCreator qrParcelCreator;
        qrParcelCreator = new QrParcelCreator(2);
        CREATOR = (Parcelable.Creator<PreviewSelfAssignedWorkoutData>) qrParcelCreator;
    }
    /**
     * It is assigned in the static block above; that block must produce this type.
     */
    public static final Parcelable.Creator<PreviewSelfAssignedWorkoutData> CREATOR;
    //endregion
}
