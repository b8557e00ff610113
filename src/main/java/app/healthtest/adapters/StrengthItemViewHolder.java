package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.RelativeLayout;

import app.databinding3.TableTestInfoBinding;

public final class StrengthItemViewHolder extends ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int $stable = 0;
    public final TableTestInfoBinding binding;

    public StrengthItemViewHolder(TableTestInfoBinding binding) {
        // The cast requires binding.root to be a RelativeLayout, the same as
        // RockportItemViewHolder.
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
