/*
 * Wraps a ChartBinding as a RecyclerView holder: the binding's root becomes the item view and the
 * binding stays reachable.
 */
package app.healthtest.adapters;

import app.databinding4.ChartBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class ChartViewHolder extends RecyclerView.ViewHolder {

    public final ChartBinding chartBinding;

    public ChartViewHolder(ChartBinding chartBinding) {

        super(chartBinding.root);
        this.chartBinding = chartBinding;
    }
}
