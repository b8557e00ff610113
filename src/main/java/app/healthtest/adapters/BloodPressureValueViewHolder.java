package app.healthtest.adapters;

import O2.v0_2;

import app.databinding3.BloodPressureValueBinding;

import android.widget.RelativeLayout;

/**
 * Holds the binding for a single blood pressure reading row. Its root RelativeLayout becomes the
 * item view.
 */
public final class BloodPressureValueViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final BloodPressureValueBinding binding;

    public BloodPressureValueViewHolder(BloodPressureValueBinding bloodPressureValueBinding) {
        super((RelativeLayout) bloodPressureValueBinding.root);
        this.binding = bloodPressureValueBinding;
    }
}
