package app.healthtest.adapters;

import app.databinding4.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept so the adapter can reach the row's views when binding.
     */
    public final ItemBinding itemData;

    public SimpleViewHolder(ItemBinding itemData) {
        super(itemData.root);
        this.itemData = itemData;
    }

}
