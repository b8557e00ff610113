package app.healthtest.adapters;

import app.databinding4.AbstractHeaderChartBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the measurements list's header (the body-part tabs, the arrows and the chart). Its root
 * becomes the item view.
 */
public final class SpacerLazyItem extends RecyclerView.ViewHolder {
    public final AbstractHeaderChartBinding binding;

    public SpacerLazyItem(AbstractHeaderChartBinding abstractHeaderChartBinding) {
        super(abstractHeaderChartBinding.getRoot());
        this.binding = abstractHeaderChartBinding;
    }
}
