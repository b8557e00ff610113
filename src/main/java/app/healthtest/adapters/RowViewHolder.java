package app.healthtest.adapters;

import app.databinding4.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so the row's views can be reached when binding.
     */
    public final ItemBinding rowData;

    public RowViewHolder(ItemBinding b) {
        super(b.root);
        this.rowData = b;
    }
}
