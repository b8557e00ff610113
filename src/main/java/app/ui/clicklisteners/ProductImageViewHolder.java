package app.ui.clicklisteners;

import app.bindings.FragmentPollBinding;
import app.chat.scroll.ViewHolder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {

    public final FragmentPollBinding binding;
    /**
     * Null until the first bind starts an image load for this holder.
     */
    public String loadedUrl;

    public ProductImageViewHolder(@NonNull FragmentPollBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
