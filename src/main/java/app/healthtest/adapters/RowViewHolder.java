package app.healthtest.adapters;

import app.databinding4.HeaderChartItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept so the row's views can be reached when binding.
     */
    public final HeaderChartItemBinding binding;

    public RowViewHolder(HeaderChartItemBinding b) {
        super(b.root);
        this.binding = b;
    }
}
