package app.healthtest.adapters;

import app.databinding4.AbstractHeaderChartTabBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int $r8$clinit = 0;

    /**
     * Keeps the tab binding whose root this holder wraps as its item view.
     */
    public final AbstractHeaderChartTabBinding footerData;

    public FooterViewHolder(AbstractHeaderChartTabBinding footerData) {
        super(footerData.getRoot());
        this.footerData = footerData;
    }
}
