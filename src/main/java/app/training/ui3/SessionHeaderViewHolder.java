package app.training.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

/**
 * The header row of a routine's sessions list (app.obsalin.ui.WorkoutSessionAdapter): the toolbar
 * with the routine's title, image and objective. fallbackUrl is the image shown when the routine
 * has no goal background of its own.
 */
public final class SessionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final String fallbackUrl;

    public SessionHeaderViewHolder(ToolbarBinding binding, String fallbackUrl) {
        super(binding.getRoot());
        this.binding = binding;
        this.fallbackUrl = fallbackUrl;
    }
}
