/*
 * Saved view state for a slider, carrying its range, values, step size and focus flag through a
 * Parcel along with the superclass state.
 */
package app.slider;

import fitnessdata.ParcelableTypeCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SliderSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<SliderSavedState> CREATOR =
            new ParcelableTypeCreator(19);
    public float valueFrom;
    public float valueTo;
    public ArrayList values;
    public float stepSize;
    public boolean hasFocus;

    /**
     * Fields are written after the superclass state in a fixed order, with hasFocus as a
     * one-element boolean array, so a reader must consume them in that same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.valueFrom);
        parcel.writeFloat(this.valueTo);
        parcel.writeList(this.values);
        parcel.writeFloat(this.stepSize);
        parcel.writeBooleanArray(new boolean[]{this.hasFocus});
    }

    public SliderSavedState(Parcel parcel) {
        super(parcel);
    }

    public SliderSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
