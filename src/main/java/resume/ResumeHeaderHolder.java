package resume;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

/**
 * Header row of the workout resume list: the workout's goal image and name; the default
 * background stands in when the workout has no background image.
 */
public final class ResumeHeaderHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final String defaultBackground;

    public ResumeHeaderHolder(ToolbarBinding binding, String defaultBackground) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultBackground = defaultBackground;
    }
}
