package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * The implementation side of the card binding, as the intake rows set its colours: bit 1 of
 * dirtyFlags marks the card colour, bit 2 the text colour, bit 4 a full rebind.
 */
public abstract class CardBindingImpl extends CardBinding {
    public long dirtyFlags;

    public CardBindingImpl(Object obj, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, materialCardView, appCompatImageView, textView);
    }
}
