package app.healthtest.adapters;

import O2.v0_2;
import app.databinding4.AbstractHeaderChartTabBinding;

/**
 * Класс для работы с UI
 */
public final class FooterViewHolder extends v0_2 {

    /**
     * Keeps the tab binding whose root this holder wraps as its item view.
     */
    public final AbstractHeaderChartTabBinding footerData;

    public FooterViewHolder(AbstractHeaderChartTabBinding footerData) {
        super(footerData.root);
        this.footerData = footerData;
    }
}
