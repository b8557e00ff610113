package app.healthtest.adapters;

import app.binding.ThreeViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Класс для работы с UI
 */
public final class LinearLayoutHolder extends RecyclerView.ViewHolder {
    /** Read by the header listeners when they first touch this holder class; it holds nothing. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept so rows can reach the binding's views after the holder is created.
     */
    public final ThreeViewBinding holderData;

    /**
     * The holder's item view is the binding root returned by resolveLayout.
     */
    public LinearLayoutHolder(ThreeViewBinding container) {
        super(resolveLayout(container));
        this.holderData = container;
    }

    private static LinearLayout resolveLayout(ThreeViewBinding holder) {
        int selector = holder.layoutKind;
        View root = holder.root;
        switch (selector) {
            // Both branches cast the binding root, so the root view must be a LinearLayout
            // whatever layoutKind holds.
            case 3:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
