/*
 * One Parcelable.Creator shared by six parcelable types: the type given at construction picks
 * which class createFromParcel rebuilds and which array newArray allocates. Each case reads fields
 * in a fixed order, which must match the order that type's writeToParcel uses. Booleans are stored
 * as ints, and any non-zero value means true.
 */
package app.qr;

import android.os.Parcel;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;
import app.workout.ui.PreviewSelfAssignedWorkoutData;
import workout.events.CalendarEditableEventData;
import workout.events.EditableEventData;
import app.login.compose.CategoryNavItem;
import app.programs.PreviewSelfAssignedProgramData;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import kotlin.jvm.internal.Intrinsics;

public final class QrParcelCreator implements Parcelable.Creator {
    /**
     * 0 means QRData, 1 CategoryNavItem, 2 PreviewSelfAssignedWorkoutData, 3
     * PreviewSelfAssignedProgramData and 4 CalendarEditableEventData; any other value means
     * EditableEventData.
     */
    public final int type;

    public QrParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first string read becomes qrType.
                // A null string from the parcel fails QRData's null check.
                return new QRData(parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CategoryNavItem(parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                return new PreviewSelfAssignedWorkoutData(readString, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString2 = parcel.readString();
                return new PreviewSelfAssignedProgramData(readString2, parcel.readInt() != 0, parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // Both strings are read before the constructor's arguments, so the parcel order is
                // string, string, int, boolean int, even though the int is passed first.
                return new CalendarEditableEventData(parcel.readInt(), readString4, readString5, parcel.readInt() != 0);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString3 = parcel.readString();
                // The nested Parcelable is read with EditableEventData's class loader so that its
                // class can be found.
                return new EditableEventData(readString3, parcel.readInt() != 0, (ProgramItemDetailsDto) parcel.readParcelable(EditableEventData.class.getClassLoader()), parcel.readInt() != 0);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must select the same type as createFromParcel so the arrays match the objects created.
        switch (type) {
            case 0:
                return new QRData[i];
            case 1:
                return new CategoryNavItem[i];
            case 2:
                return new PreviewSelfAssignedWorkoutData[i];
            case 3:
                return new PreviewSelfAssignedProgramData[i];
            case 4:
                return new CalendarEditableEventData[i];
            default:
                return new EditableEventData[i];
        }
    }
}
