/*
 * A Parcelable value holding a program id, a training detail id, a detail type and an edit flag.
 * Both id strings must be non-null at construction. writeToParcel writes the two strings, then the
 * type, then the flag as an int. equals and hashCode use all four fields, so two instances with
 * matching fields are interchangeable as keys.
 */
package workout.events;

import app.bodyfat.ScreenComposables;

import android.os.Parcel;
import android.os.Parcelable;

//region needs app/qr/QrParcelCreator.java
import app.qr.QrParcelCreator;
//endregion
import app.ui.compose.StringFormatter;
import app.core.ComposeHelpers;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEditableEventData implements Parcelable {
    /**
     * The creator must read fields in the same order writeToParcel writes them.
     */
//region needs app/qr/QrParcelCreator.java
    public static final Parcelable.Creator<CalendarEditableEventData> CREATOR = new QrParcelCreator(4);
//endregion
    public final int detailType;
    public final boolean isEditAvailable;
    public final String programId;
    public final String trainingDetailId;

    /**
     * The parameters come in a different order from the fields: detailType first, then the two
     * ids, then the flag.
     */
    public CalendarEditableEventData(int detailType, String idProgram, String idTrainingProgramDetail, boolean isEditAvailable) {
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(idTrainingProgramDetail, "idTrainingProgramDetail");
        this.programId = idProgram;
        this.trainingDetailId = idTrainingProgramDetail;
        this.detailType = detailType;
        this.isEditAvailable = isEditAvailable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEditableEventData)) {
            return false;
        }
        CalendarEditableEventData data = (CalendarEditableEventData) other;
        if (!Intrinsics.areEqual(this.programId, data.programId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingDetailId, data.trainingDetailId)) {
            return false;
        }
        // The strings are compared with null-safe equality and the type and flag with ==; all four
        // must match.
        return this.detailType == data.detailType && this.isEditAvailable == data.isEditAvailable;
    }

    @Override
    public final int hashCode() {
        // Starts from programId's hash times 31, combines it with trainingDetailId and then
        // detailType through the helper calls, and adds the flag's Boolean hash last.
        return Boolean.hashCode(this.isEditAvailable) + HashCombiner.combineHash(this.detailType, StringFormatter.combineHash(this.trainingDetailId, this.programId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendAndClose(new StringBuilder("CalendarEditableEventData(idProgram=").append(this.programId).append(", idTrainingProgramDetail=").append(this.trainingDetailId).append(", detailType=").append(this.detailType).append(", isEditAvailable="), this.isEditAvailable, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.programId);
        out.writeString(this.trainingDetailId);
        out.writeInt(this.detailType);
        // The flag is written as an int, 1 for true and 0 for false, after detailType.
        out.writeInt(this.isEditAvailable ? 1 : 0);
    }
}
