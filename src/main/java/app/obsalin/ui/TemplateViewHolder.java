/*
 * Holds a FrameImageTextBinding for a template row and uses the binding's root as the item view.
 */
package app.obsalin.ui;


import app.ui.binding.FrameImageTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final FrameImageTextBinding binding;

    public TemplateViewHolder(FrameImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


}
