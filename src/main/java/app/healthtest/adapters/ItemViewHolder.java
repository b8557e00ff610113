package app.healthtest.adapters;

import O2.v0_2;
import app.databinding4.AbstractHeaderChartTabsBinding;

/**
 * Класс для работы с UI
 */
public final class ItemViewHolder extends v0_2 {

    /**
     * Keeps the tabs binding whose root view this holder wraps.
     */
    public final AbstractHeaderChartTabsBinding itemData;

    public ItemViewHolder(AbstractHeaderChartTabsBinding root9) {
        super(root9.root);
        this.itemData = root9;
    }

}
