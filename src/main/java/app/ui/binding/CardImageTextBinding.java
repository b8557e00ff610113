package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card holding an icon and a title; subclasses keep the view references set
 * here and apply textColor to them when bound.
 */
public abstract class CardImageTextBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final TextView titleView;
    public int textColor;

    // CONSTRUCTOR -------------------------------------------
    public CardImageTextBinding(
            Object componentRef,
            View rootView,
            com.google.android.material.card.MaterialCardView cardView,
            androidx.appcompat.widget.AppCompatImageView iconView,
            TextView titleView
    ) {
        // The first argument is passed as 0 here, while bindings that include a nested binding
        // pass 1.
        super(componentRef, rootView, 0);

        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.content = cardView;
    }

    /** The card (cardView), as the exercise chooser hides it. */
    public final com.google.android.material.card.MaterialCardView content;

    /** Sets the card's text colour (textColor) and rebinds, which applies it. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidateAll();
    }
}
