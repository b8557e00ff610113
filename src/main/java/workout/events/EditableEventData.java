/*
 * A Parcelable value combining a program id, an edit flag, a nested ProgramItemDetailsDto and an
 * active flag. equals and hashCode use all four fields. writeToParcel writes the id, the edit flag
 * as 1 or 0, the details as a nested Parcelable and then the active flag. The CREATOR is assigned
 * once, in the static block.
 */
package workout.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import app.ui.lambda.ArgsBundleUtils;

import app.core.ComposeHelpers;
import app.qr.QrParcelCreator;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class EditableEventData implements Parcelable {
    public static final Parcelable.Creator<EditableEventData> CREATOR;
    public final boolean editAvailable;
    public final boolean isActiveEvent;
    public final String programId;
    public final ProgramItemDetailsDto programDetails;

    static {
        int i = ProgramItemDetailsDto.$stable;
        CREATOR = new QrParcelCreator(5);
    }

    /**
     * A null idProgram or programDetails throws NullPointerException. The two flags are primitives
     * and need no check.
     */
    public EditableEventData(String idProgram, boolean isEditAvailable, ProgramItemDetailsDto programDetails,
            boolean isActiveEvent) {
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(programDetails, "programDetails");
        this.programId = idProgram;
        this.editAvailable = isEditAvailable;
        this.programDetails = programDetails;
        this.isActiveEvent = isActiveEvent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditableEventData)) {
            return false;
        }
        EditableEventData editableEventData = (EditableEventData) obj;
        if (!Intrinsics.areEqual(this.programId, editableEventData.programId)) {
            return false;
        }
        if (this.editAvailable != editableEventData.editAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programDetails, editableEventData.programDetails)) {
            return false;
        }
        return this.isActiveEvent == editableEventData.isActiveEvent;
    }

    @Override
    public final int hashCode() {
        // Multiplies programId's hash by 31, folds in editAvailable through the helper, adds the
        // details hash, multiplies that sum by 31, then adds isActiveEvent's Boolean hash.
        return Boolean.hashCode(this.isActiveEvent) + ((this.programDetails.hashCode() +
                ArgsBundleUtils.combineHash(this.editAvailable, this.programId.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditableEventData(idProgram=");
        sb.append(this.programId);
        sb.append(", isEditAvailable=");
        sb.append(this.editAvailable);
        sb.append(", programDetails=");
        sb.append(this.programDetails);
        sb.append(", isActiveEvent=");
        return ComposeHelpers.appendAndClose(sb, this.isActiveEvent, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.programId);
        out.writeInt(this.editAvailable ? 1 : 0);
        // writeParcelable stores the details' class name before its contents and passes on the
        // same flags this method received.
        out.writeParcelable(this.programDetails, i);
        // The active flag is written last, so it is read back only after the nested details.
        out.writeInt(this.isActiveEvent ? 1 : 0);
    }
}
