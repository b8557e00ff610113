/*
 * Wraps a CoordinatorPanelBinding as a RecyclerView holder whose item view is the binding's root
 * group, and keeps the binding so adapters can reach its child views.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding3.CoordinatorPanelBinding;

import android.widget.LinearLayout;

public final class BindingViewHolder extends ViewHolder {

    public final CoordinatorPanelBinding binding;

    public BindingViewHolder(CoordinatorPanelBinding coordinatorPanelBinding) {
        super(layoutOf(coordinatorPanelBinding));
        this.binding = coordinatorPanelBinding;
    }

    /**
     * Static because it runs inside the super call, before the instance exists; for every variant
     * value it returns the root group cast to LinearLayout.
     */
    private static LinearLayout layoutOf(CoordinatorPanelBinding coordinatorPanelBinding) {
        switch (coordinatorPanelBinding.variant) {
            case 5:
                return (LinearLayout) coordinatorPanelBinding.rootGroup;
            default:
                return (LinearLayout) coordinatorPanelBinding.rootGroup;
        }
    }
}
