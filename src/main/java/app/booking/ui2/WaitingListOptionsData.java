/*
 * Immutable Parcelable value with seven fields, compared, hashed and printed field by field.
 * writeToParcel flattens the fields in constructor order, writing booleans as ints, and CREATOR
 * restores them, so both must agree on order and types. name is the only reference field, and a
 * null name is rejected at construction.
 */
package app.booking.ui2;

import android.os.Parcel;
import android.os.Parcelable;
//region needs fitnessdata/ParcelableTypeCreator.java
import fitnessdata.ParcelableTypeCreator;
//endregion
import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui.compose3.Padder;
import app.ui.lambda.ArgsBundleUtils;
import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingListOptionsData implements Parcelable {
    /**
     * The creator reads the fields back; it must read them in the same order writeToParcel writes
     * them.
     */
    //region needs fitnessdata/ParcelableTypeCreator.java
    public static final Creator<WaitingListOptionsData> CREATOR = new ParcelableTypeCreator(23);
    //endregion
    public final int amountCredits;
    public final boolean automaticBooking;
    public final int idSchedule;
    public final boolean isPayment;
    public final int minutes;
    public final String name;
    public final boolean sendNotification;

    public WaitingListOptionsData(int idSchedule, String name, boolean isPayment, int amountCredits, boolean sendNotification, boolean automaticBooking, int minutes) {
        // A null name is rejected here, so each instance holds a non-null name for hashing,
        // printing and parceling.
        Intrinsics.checkNotNullParameter(name, "name");
        this.idSchedule = idSchedule;
        this.name = name;
        this.isPayment = isPayment;
        this.amountCredits = amountCredits;
        this.sendNotification = sendNotification;
        this.automaticBooking = automaticBooking;
        this.minutes = minutes;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingListOptionsData)) {
            return false;
        }
        WaitingListOptionsData other = (WaitingListOptionsData) obj;

        // Fields are compared in the order they are written to the parcel, and the first mismatch
        // returns false.
        int otherIdSchedule = other.idSchedule;
        if (idSchedule != otherIdSchedule) {
            return false;
        }
        // Intrinsics.areEqual compares with equals, so two distinct String objects with the same
        // text match.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (isPayment != other.isPayment) {
            return false;
        }
        if (amountCredits != other.amountCredits) {
            return false;
        }
        if (sendNotification != other.sendNotification) {
            return false;
        }
        if (automaticBooking != other.automaticBooking) {
            return false;
        }
        return minutes == other.minutes;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the schedule id times 31, so id 7 gives 217. Name, isPayment,
        // amountCredits, sendNotification and automaticBooking are then folded in through helpers
        // that each get the running value and 31, and minutes is added last with no further
        // multiply.
        int h = Integer.hashCode(idSchedule) * 31;
        int combinedString = StringFormatter.combineString(name, h, 31);
        int combinedBoolean = ArgsBundleUtils.combineBoolean(isPayment, combinedString, 31);
        int combinedInt = HashCombiner.combineInt(amountCredits, combinedBoolean, 31);
        int combinedBoolean2 = ArgsBundleUtils.combineBoolean(sendNotification, combinedInt, 31);
        int combinedBoolean3 = ArgsBundleUtils.combineBoolean(automaticBooking, combinedBoolean2, 31);
        return Integer.hashCode(minutes) + combinedBoolean3;
    }

    @Override
    public final String toString() {
        // The builder ends at "minutes=", and the builder, minutes and ")" are handed to
        // Padder.appendClosing to finish the text.
        return Padder.appendClosing(new StringBuilder("WaitingListOptionsData(idSchedule=").append(idSchedule).append(", name=").append(name).append(", isPayment=").append(isPayment).append(", amountCredits=").append(amountCredits).append(", sendNotification=").append(sendNotification).append(", automaticBooking=").append(automaticBooking).append(", minutes="), minutes, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(idSchedule);
        out.writeString(name);
        // Booleans are written as int 1 for true and 0 for false.
        out.writeInt(isPayment ? 1 : 0);
        out.writeInt(amountCredits);
        out.writeInt(sendNotification ? 1 : 0);
        out.writeInt(automaticBooking ? 1 : 0);
        out.writeInt(minutes);
    }
}
