package app.healthtest.adapters;

import O2.v0_2;
import app.databinding4.ItemBinding;

/**
 * Класс для работы с UI
 */
public final class RowViewHolder extends v0_2 {

    /**
     * Kept so the row's views can be reached when binding.
     */
    public final ItemBinding rowData;

    public RowViewHolder(ItemBinding b) {
        super(b.root);
        this.rowData = b;
    }
}
