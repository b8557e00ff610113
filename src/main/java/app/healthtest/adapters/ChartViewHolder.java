package app.healthtest.adapters;

import O2.v0_2;
import app.databinding4.ChartBinding;

/**
 * Класс для работы с UI
 */
public final class ChartViewHolder extends v0_2 {

    /**
     * Kept so callers can reach the chart views this holder wraps.
     */
    public final ChartBinding chartBinding;

    public ChartViewHolder(ChartBinding chartBinding) {

        super(chartBinding.root);
        this.chartBinding = chartBinding;
    }
}
