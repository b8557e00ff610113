/*
 * Holds the binding for one image row, plus loadedUrl: the last URL this holder started loading.
 * ProductImagesAdapter checks it before loading again.
 */
package app.ui.clicklisteners;

import bindings.FragmentPollBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.annotation.NonNull;

public final class ProductImageViewHolder extends ViewHolder {

    public final FragmentPollBinding binding;
    public String loadedUrl;

    public ProductImageViewHolder(@NonNull FragmentPollBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
