package app.healthtest.adapters;

import app.databinding4.AbstractHeaderChartTabBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the tab binding whose root this holder wraps as its item view.
     */
    public final AbstractHeaderChartTabBinding footerData;

    public FooterViewHolder(AbstractHeaderChartTabBinding footerData) {
        super(footerData.root);
        this.footerData = footerData;
    }
}
