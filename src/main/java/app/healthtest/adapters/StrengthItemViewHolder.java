package app.healthtest.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.RelativeLayout;

import app.databinding3.TrainingDetailBinding;

public final class StrengthItemViewHolder extends ViewHolder {
    public final TrainingDetailBinding binding;

    public StrengthItemViewHolder(TrainingDetailBinding binding) {
        // The cast requires binding.root to be a RelativeLayout, the same as
        // RockportItemViewHolder.
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
