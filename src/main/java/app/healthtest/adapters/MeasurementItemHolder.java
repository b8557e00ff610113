/*
 * Wraps a ThreeTextRowBinding as a RecyclerView holder; MeasurementsAdapter creates one for every
 * row after the header and fills its three text views.
 */
package app.healthtest.adapters;

import app.databinding3.ThreeTextRowBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class MeasurementItemHolder extends RecyclerView.ViewHolder {
    public final ThreeTextRowBinding binding;

    public MeasurementItemHolder(ThreeTextRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
