package app.healthtest.adapters;

import O2.v0_2;
import app.databinding3.ThreeTextRowBinding;

/**
 * Класс для работы с UI
 */
public final class MeasurementItemHolder extends v0_2 {
    /**
     * Kept so the adapter can set the title, value and subtitle views.
     */
    public final ThreeTextRowBinding binding;

    public MeasurementItemHolder(ThreeTextRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
