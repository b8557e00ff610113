package app.obsalin.ui;

import app.chat.scroll.ViewHolder;

import app.ui.binding.FrameImageTextBinding;

/**
 * Wraps a FrameImageTextBinding and uses its root as the item view.
 */
public final class GenericViewHolder extends ViewHolder {
    public final FrameImageTextBinding binding;

    public GenericViewHolder(FrameImageTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }


}
