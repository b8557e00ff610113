/*
 * Carries the identity of a program template plus favourite and ownership flags so it can be
 * passed between Android components as a Parcelable. writeToParcel writes the id string and then
 * each flag as an int, and CREATOR rebuilds the object from the parcel. equals, hashCode and
 * toString cover all three fields so equal data compares equal.
 */
package app.programs;

import android.os.Parcel;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
//region needs app/qr/QrParcelCreator.java
import app.qr.QrParcelCreator;
//endregion
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSelfAssignedProgramData implements Parcelable {
    /**
     * CREATOR must read the three fields back in the order writeToParcel writes them: the id
     * string, then the favourite flag, then the my-program flag.
     */
    //region needs app/qr/QrParcelCreator.java
    public static final Parcelable.Creator<PreviewSelfAssignedProgramData> CREATOR = new QrParcelCreator(3);
    //endregion
    public final String programTemplateId;
    /**
     * Written to the parcel as 1 for true and 0 for false.
     */
    public final boolean programIsFavorite;
    public final boolean isMyProgram;

    public PreviewSelfAssignedProgramData(String programTemplateId, boolean programIsFavorite, boolean isMyProgram) {
        // Rejects a null id, which lets hashCode call programTemplateId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(programTemplateId, "programTemplateId");
        this.programTemplateId = programTemplateId;
        this.programIsFavorite = programIsFavorite;
        this.isMyProgram = isMyProgram;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewSelfAssignedProgramData)) {
            return false;
        }
        PreviewSelfAssignedProgramData other = (PreviewSelfAssignedProgramData) o;
        String otherProgramTemplateId = other.programTemplateId;
        if (!Intrinsics.areEqual(programTemplateId, otherProgramTemplateId)) {
            return false;
        }
        if (programIsFavorite != other.programIsFavorite) {
            return false;
        }
        // Equal only when the id and both flags match.
        return isMyProgram == other.isMyProgram;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash, then folds in the favourite flag and adds the ownership flag
        // hash last.
        int result = programTemplateId.hashCode() * 31;
        int hashFavorite = ArgsBundleUtils.hashCombine(programIsFavorite, result, 31);
        return Boolean.hashCode(isMyProgram) + hashFavorite;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendField(new StringBuilder("PreviewSelfAssignedProgramData(programTemplateId=").append(programTemplateId).append(", programIsFavorite=").append(programIsFavorite).append(", isMyProgram="), isMyProgram, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(programTemplateId);
        // Booleans are stored as ints, 1 or 0, since the order and width must match what CREATOR
        // reads.
        out.writeInt(programIsFavorite ? 1 : 0);
        out.writeInt(isMyProgram ? 1 : 0);
    }
}
