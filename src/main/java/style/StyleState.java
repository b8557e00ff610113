package style;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

import fitnessdata.ParcelableTypeCreator;

/**
 * The saved state of a navigation bar's presenter, as ParcelableTypeCreator kind 18 reads it: the
 * selected item id (level) and the badges' saved states by item id (style).
 */
public final class StyleState implements Parcelable {
    public static final Parcelable.Creator<StyleState> CREATOR = new ParcelableTypeCreator(18);
    public int level;
    public ParcelableSparseArray style;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeParcelable(style, 0);
    }
}
