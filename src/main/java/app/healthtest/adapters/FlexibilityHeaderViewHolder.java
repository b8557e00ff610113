/*
 * Holds the chart header at position 0 of FlexibilityTestAdapter and keeps the
 * HeaderChartViewBinding the adapter fills.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding4.HeaderChartViewBinding;

public final class FlexibilityHeaderViewHolder extends ViewHolder {

    /**
     * Constant 0 that DataClickListener reads in its cases 6 and 7.
     */
    public static final int placeholder = 0;

    public final HeaderChartViewBinding binding;

    public FlexibilityHeaderViewHolder(HeaderChartViewBinding headerChartViewBinding) {
        super(headerChartViewBinding.root);
        this.binding = headerChartViewBinding;
    }
}
