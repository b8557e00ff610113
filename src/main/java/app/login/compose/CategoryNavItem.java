/*
 * Value object pairing a non-null id and name so the pair can travel through an Android Parcel.
 * writeToParcel emits the two strings, and the CREATOR rebuilds the item from them. equals,
 * hashCode and toString all work on those same two fields.
 */
package app.login.compose;

import app.bodyfat.ScreenComposables;

import app.qr.QrParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class CategoryNavItem implements Parcelable {

    /**
     * Rebuilding from a parcel is handed to QrParcelCreator with the argument 1, which has to read
     * the strings back in the order writeToParcel writes them: id, then name.
     */
    public static final Parcelable.Creator<CategoryNavItem> CREATOR = new QrParcelCreator(1);
    public final String id;
    public final String name;

    /**
     * Both values are rejected when null, so the other methods can use the fields without null
     * checks.
     */
    public CategoryNavItem(String id, String name) {
        ScreenComposables.checkParameterNotNull(id, "id");
        ScreenComposables.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ScreenComposables.checkParameterNotNull(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryNavItem)) {
            return false;
        }
        CategoryNavItem categoryNavItem = (CategoryNavItem) other;
        if (!ScreenComposables.areEqual(this.id, categoryNavItem.id)) {
            return false;
        }
        return ScreenComposables.areEqual(this.name, categoryNavItem.name);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id.hashCode() + name.hashCode(). It uses only the two fields compared in
        // equals, so equal items always hash alike.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryNavItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        return sb.append(this.name).append(")").toString();
    }
}
