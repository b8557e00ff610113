package app.healthtest.adapters;

import O2.v0_2;
import app.databinding4.ItemBinding;

/**
 * Класс для работы с UI
 */
public final class SimpleViewHolder extends v0_2 {

    /**
     * Kept so the adapter can reach the row's views when binding.
     */
    public final ItemBinding itemData;

    public SimpleViewHolder(ItemBinding itemData) {
        super(itemData.root);
        this.itemData = itemData;
    }

}
