package app.healthtest.adapters;

import app.databinding3.CoordinatorPanelBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the blood pressure list's header: the arrows, the chart, the averages panel, the empty
 * text and the title (CoordinatorPanelBinding's first, third, fourth, fifth and sixth views). Its
 * root becomes the item view.
 */
public final class BloodPressureHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CoordinatorPanelBinding binding;

    public BloodPressureHeaderViewHolder(CoordinatorPanelBinding coordinatorPanelBinding) {
        super(coordinatorPanelBinding.rootGroup);
        this.binding = coordinatorPanelBinding;
    }
}
