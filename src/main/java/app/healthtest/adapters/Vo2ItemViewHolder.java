/*
 * Wraps a ThreeTextRowBinding and uses its root as the item view, so Vo2TestAdapter can fill the
 * title, subtitle and value views.
 */
package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding3.ThreeTextRowBinding;

public final class Vo2ItemViewHolder extends ViewHolder {
    public final ThreeTextRowBinding binding;

    public Vo2ItemViewHolder(ThreeTextRowBinding threeTextRowBinding) {
        super(threeTextRowBinding.root);
        this.binding = threeTextRowBinding;
    }
}
