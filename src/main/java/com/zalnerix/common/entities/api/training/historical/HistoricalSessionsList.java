/*
 * Holds HistoricalSessionsListItem values in an ArrayList that can also travel in an Android
 * Parcel. The typed contains, indexOf, lastIndexOf and remove overloads call the ArrayList
 * versions. The Object overrides forward to them only when the argument is an item. Writing puts a
 * leading int before the list, and the Creator reads that int and ignores it before reading the
 * list back, so both sides must keep the same order.
 */
package com.zalnerix.common.entities.api.training.historical;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalSessionsList extends ArrayList<HistoricalSessionsListItem> implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<HistoricalSessionsList> CREATOR = new Creator();

    public boolean contains(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.contains((Object) historicalSessionsListItem);
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not an item, null included, reports false without searching the list.
        if (!(o instanceof HistoricalSessionsListItem)) {
            return false;
        }
        return contains((HistoricalSessionsListItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.indexOf((Object) historicalSessionsListItem);
    }

    @Override
    public final int indexOf(Object o) {
        // Non-item arguments, null included, give -1 here and in lastIndexOf.
        if (!(o instanceof HistoricalSessionsListItem)) {
            return -1;
        }
        return indexOf((HistoricalSessionsListItem) o);
    }

    public int lastIndexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.lastIndexOf((Object) historicalSessionsListItem);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof HistoricalSessionsListItem)) {
            return -1;
        }
        return lastIndexOf((HistoricalSessionsListItem) o);
    }

    /**
     * Removes by position through removeAt, which returns the removed element and throws
     * IndexOutOfBoundsException for an index outside 0..size-1.
     */
    public final HistoricalSessionsListItem removeItemAt(int i) {
        return removeAt(i);
    }

    public HistoricalSessionsListItem removeAt(int i) {
        return (HistoricalSessionsListItem) super.remove(i);
    }

    public boolean remove(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.remove((Object) historicalSessionsListItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof HistoricalSessionsListItem)) {
            return false;
        }
        return remove((HistoricalSessionsListItem) o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final int size() {
        // getSize reads super.size(), so this override does not call itself.
        return getSize();
    }

    /**
     * Writes a marker int followed by the elements. The Creator rebuilds the list from them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeList(this);
    }

    public static final class Creator implements Parcelable.Creator<HistoricalSessionsList> {
        @Override
        public final HistoricalSessionsList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int read here is discarded; reading it keeps the parcel position aligned with
            // what writeToParcel wrote.
            parcel.readInt();
            HistoricalSessionsList list = new HistoricalSessionsList();
            // Elements are appended to the new, empty list, using the item class's class loader to
            // rebuild them.
            parcel.readList(list, HistoricalSessionsListItem.class.getClassLoader());
            return list;
        }

        @Override
        public final HistoricalSessionsList[] newArray(int i) {
            return new HistoricalSessionsList[i];
        }
    }
}
