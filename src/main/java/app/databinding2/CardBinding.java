/*
 * Base binding for a card layout with an icon and a title. It holds the three views and two colour
 * values that the subclass applies; assigning either colour does not by itself schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public int cardColor;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public int textColor;
    public final TextView titleView;

    public CardBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
        this.iconView = appCompatImageView;
        this.titleView = textView;
    }
}
