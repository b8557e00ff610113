package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding a card and its icon; the outer LinearLayout is the root returned to
 * callers.
 */
public final class CardRowBinding implements ViewBinding {

    public final CardView cardView;
    public final ImageView iconView;
    public final LinearLayout root;

    public CardRowBinding(LinearLayout linearLayout, CardView cardView, ImageView imageView) {
        this.root = linearLayout;
        this.cardView = cardView;
        this.iconView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The chat card's container: the whole row, hidden when the card has nothing to show. */
    public final View getContainer() {
        return this.root;
    }
}
