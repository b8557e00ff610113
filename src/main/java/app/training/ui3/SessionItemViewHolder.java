package app.training.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeViewBinding;

/**
 * A session row of a routine's sessions list (app.obsalin.ui.WorkoutSessionAdapter): its card with
 * the session's label and image.
 */
public final class SessionItemViewHolder extends RecyclerView.ViewHolder {
    public final ThreeViewBinding binding;

    public SessionItemViewHolder(ThreeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
