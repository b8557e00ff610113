/*
 * Wraps an AbstractHeaderChartBinding as a RecyclerView holder, using the binding's root as the
 * item view and keeping the binding for the adapter that fills it.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding4.AbstractHeaderChartBinding;

public final class SimpleViewHolder2 extends ViewHolder {

    public final AbstractHeaderChartBinding binding;

    public SimpleViewHolder2(AbstractHeaderChartBinding abstractHeaderChartBinding) {
        super(abstractHeaderChartBinding.getRoot());
        this.binding = abstractHeaderChartBinding;
    }
}
