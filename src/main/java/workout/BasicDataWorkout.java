/*
 * Holds the summary data of one workout as a value object: a name and id, an optional description
 * and image URL, a favourite flag and an optional staff id. Equality, hashing and the text form
 * all cover the same six fields in declaration order, so two instances built from the same values
 * compare equal. The mask constructor fills in defaults and always leaves idStaff null, so the
 * full constructor is the only way to set it.
 */
package workout;

import java.lang.StringBuilder;
import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BasicDataWorkout {
    public final String name;
    public final String workoutId;
    public final String description;
    public final String urlImage;
    /**
     * The only mutable field. Since equals and hashCode read it, flipping it changes the result of
     * both for an instance already stored as a key or compared inside a state holder.
     */
    public boolean isFavorite;
    public final String idStaff;

    /**
     * Each set bit of i7 replaces the matching argument with a default: 1 gives name "", 2
     * workoutId "", 4 description null, 8 urlImage null and 16 isFavorite false. For example, i7 =
     * 63 yields ("", "", null, null, false), with idStaff null.
     */
    public BasicDataWorkout(String str, String str2, String str3, String str4, boolean z10, int i7) {
        this((i7 & 1) != 0 ? "" : str, (i7 & 2) != 0 ? "" : str2, (i7 & 4) != 0 ? null : str3, (i7 & 8) != 0 ? null : str4, (i7 & 16) != 0 ? false : z10, null);
    }

    public BasicDataWorkout(String str, String str2, String str3, String str4, boolean z10, String str5) {
        // name and workoutId must be non-null, and a null throws here before any field is set. The
        // other three strings may be null.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "workoutId");
        this.name = str;
        this.workoutId = str2;
        this.description = str3;
        this.urlImage = str4;
        this.isFavorite = z10;
        this.idStaff = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicDataWorkout)) {
            return false;
        }
        BasicDataWorkout basicDataWorkout = (BasicDataWorkout) obj;
        if (!Intrinsics.areEqual(this.name, basicDataWorkout.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workoutId, basicDataWorkout.workoutId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, basicDataWorkout.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlImage, basicDataWorkout.urlImage)) {
            return false;
        }
        if (this.isFavorite != basicDataWorkout.isFavorite) {
            return false;
        }
        return Intrinsics.areEqual(this.idStaff, basicDataWorkout.idStaff);
    }

    @Override
    public final int hashCode() {
        // Folds name, then workoutId, description, urlImage, isFavorite and idStaff with factor
        // 31, in the same order that equals checks them. Null strings add 0.
        int hashString = StringFormatter.hashString(this.workoutId, this.name.hashCode() * 31, 31);
        String str = this.description;
        int hashCode = (hashString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.urlImage;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashBoolean = ArgsBundleUtils.hashBoolean(this.isFavorite, hashCode2, 31);
        String str3 = this.idStaff;
        return hashBoolean + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z10 = this.isFavorite;
        return new StringBuilder("BasicDataWorkout(name=").append(this.name)
                .append(", workoutId=").append(this.workoutId).append(", description=").append(this.description)
                .append(", urlImage=").append(this.urlImage).append(", isFavorite=").append(z10)
                .append(", idStaff=").append(this.idStaff).append(")").toString();
    }
}
