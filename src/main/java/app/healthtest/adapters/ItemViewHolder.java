package app.healthtest.adapters;

import app.databinding4.AbstractHeaderChartTabsBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the tabs binding whose root view this holder wraps.
     */
    public final AbstractHeaderChartTabsBinding itemData;

    public ItemViewHolder(AbstractHeaderChartTabsBinding root9) {
        super(root9.root);
        this.itemData = root9;
    }

}
