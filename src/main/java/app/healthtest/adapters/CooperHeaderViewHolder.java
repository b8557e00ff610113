/*
 * Holds the chart header row at position 0 of CooperTestAdapter and keeps its
 * HeaderChartViewBinding so the adapter can fill it.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding4.HeaderChartViewBinding;

public final class CooperHeaderViewHolder extends ViewHolder {

    /**
     * Constant 0 that DataClickListener reads in its cases 2 and 3.
     */
    public static final int placeholder = 0;

    public final HeaderChartViewBinding binding;

    public CooperHeaderViewHolder(HeaderChartViewBinding headerChartViewBinding) {
        super(headerChartViewBinding.root);
        this.binding = headerChartViewBinding;
    }
}
