package app.healthtest.adapters;

import app.databinding4.HeaderChartItemBinding;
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
    public final HeaderChartItemBinding binding;

    public SimpleViewHolder(HeaderChartItemBinding itemData) {
        super(itemData.root);
        this.binding = itemData;
    }

}
