/*
 * Saved view state that carries a string-keyed map of Bundles alongside the superclass state.
 * writeToParcel writes the superclass state, a count, a key array and a Bundle array. The Parcel
 * constructor reads them back in that exact order and pairs keys[i] with states[i].
 */
package savedstate;

import customview.AbsSavedState;

import parcel.ParcelableCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelableCreator(10);
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap(0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The arrays are preallocated to size because readStringArray and readTypedArray fill an
        // existing array, whose length must match what was written.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override // customview.AbsSavedState
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        SimpleArrayMap map = this.states;
        int size = map.A;
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Flattening into parallel arrays by index keeps each key at the same position as its
        // Bundle, which the Parcel constructor relies on when rebuilding the map.
        for (int i = 0; i < size; i++) {
            keys[i] = (String) map.keyAt(i);
            states[i] = (Bundle) map.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }
}
