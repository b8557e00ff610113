/*
 * Holds one weight row and keeps its data binding so binding can set the row's date, time, value
 * and icon views.
 */
package app.healthtest.adapters;


import app.databinding4.AbstractIconTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class WeightUnitViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final AbstractIconTextBinding binding;

    public WeightUnitViewHolder(AbstractIconTextBinding abstractIconTextBinding) {
        super(abstractIconTextBinding.getRoot());
        this.binding = abstractIconTextBinding;
    }
}
