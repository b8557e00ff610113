package app.healthtest.adapters;

import O2.v0_2;

import app.databinding4.AbstractIconTextBinding;

/**
 * Holds the binding for a single reading row, whose root view becomes the item view.
 */
public final class WeightUnitViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final AbstractIconTextBinding binding;

    public WeightUnitViewHolder(AbstractIconTextBinding abstractIconTextBinding) {
        super(abstractIconTextBinding.d);
        this.binding = abstractIconTextBinding;
    }
}
