/*
 * Holds a product row's binding, rooted at binding.rootView, and the click listener given at
 * creation. ShopProductsAdapter builds one per row and fills its views on each bind.
 */
package app.ui.clicklisteners;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.databinding.ItemMemberHeaderBinding;
import app.ui.listeners.ItemClickListener;

import androidx.annotation.NonNull;

public final class ShopProductViewHolder extends ViewHolder {
    public static final int INITIAL_INDEX = 0;
    public final ItemMemberHeaderBinding binding;
    public final ItemClickListener listener;

    public ShopProductViewHolder(@NonNull ItemMemberHeaderBinding binding, @NonNull ItemClickListener listener) {
        super(binding.rootView);
        this.binding = binding;
        this.listener = listener;

    }

}
