/*
 * Holds one value row of the blood pressure list and keeps its binding, whose root must be a
 * RelativeLayout, so binding can reach the row's date, value and table views directly.
 */
package app.healthtest.adapters;


import app.databinding3.BloodPressureValueBinding;

import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BloodPressureValueViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final BloodPressureValueBinding binding;

    public BloodPressureValueViewHolder(BloodPressureValueBinding bloodPressureValueBinding) {
        super((RelativeLayout) bloodPressureValueBinding.root);
        this.binding = bloodPressureValueBinding;
    }
}
