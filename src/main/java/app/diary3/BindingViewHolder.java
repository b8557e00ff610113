package app.diary3;

import O2.v0_2;

import app.databinding3.TextFieldRowBinding;

/**
 * Not a DiaryViewHolder. Its item view is the binding's linear root.
 */
public final class BindingViewHolder extends v0_2 {
    public final TextFieldRowBinding binding;

    public BindingViewHolder(TextFieldRowBinding binding) {
        super(binding.getLinearRoot());
        this.binding = binding;
    }
}
