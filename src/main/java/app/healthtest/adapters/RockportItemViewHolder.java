package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.RelativeLayout;

import app.databinding3.TableTestInfoBinding;

public final class RockportItemViewHolder extends ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int $stable = 0;

    public final TableTestInfoBinding binding;

    /**
     * The binding root must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public RockportItemViewHolder(TableTestInfoBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
