package fitnessdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * ParcelableTypeCreator's way to the Material classes it builds that the library keeps
 * package-private (the date picker's Month, the time picker's TimeModel): the value is read by the
 * class's own CREATOR, found by name as Parcel finds any parcelable's creator.
 */
final class LibraryParcels {
    private LibraryParcels() {
    }

    /** Reads one [className] value from [parcel] at its position and moves past it. */
    static Object read(String className, Parcel parcel) {
        Parcel named = Parcel.obtain();
        try {
            named.writeString(className);
            int payloadStart = named.dataPosition();
            int start = parcel.dataPosition();
            named.appendFrom(parcel, start, parcel.dataAvail());
            named.setDataPosition(0);
            Object value = named.readParcelable(LibraryParcels.class.getClassLoader());
            parcel.setDataPosition(start + named.dataPosition() - payloadStart);
            return value;
        } finally {
            named.recycle();
        }
    }

    /** An array of [size] elements of [className]. */
    static Object[] newArray(String className, int size) {
        try {
            return (Object[]) Array.newInstance(Class.forName(className, false, LibraryParcels.class.getClassLoader()), size);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
