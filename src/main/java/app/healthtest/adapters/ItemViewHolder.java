package app.healthtest.adapters;

import app.databinding4.AbstractHeaderChartTabsBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int $r8$clinit = 0;

    /**
     * Keeps the tabs binding whose root view this holder wraps.
     */
    public final AbstractHeaderChartTabsBinding itemData;
    /** The same binding, under the name StrengthTestAdapter reads. */
    public final AbstractHeaderChartTabsBinding binding;

    public ItemViewHolder(AbstractHeaderChartTabsBinding root9) {
        super(root9.getRoot());
        this.itemData = root9;
        this.binding = root9;
    }

}
