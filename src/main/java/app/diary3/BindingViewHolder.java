/*
 * Wraps a TextFieldRowBinding for RecyclerView, using its linearRoot() view as the item view; it
 * has no bind logic of its own.
 */
package app.diary3;


import app.databinding3.TextFieldRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final TextFieldRowBinding binding;

    public BindingViewHolder(TextFieldRowBinding binding) {
        super(binding.linearRoot());
        this.binding = binding;
    }
}
