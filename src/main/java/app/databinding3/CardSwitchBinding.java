/*
 * Abstract data-binding base that keeps a card view and a switch view next to the root it hands to
 * ViewDataBinding, with 0 observed fields; both constructors store the same two fields and differ
 * only in their declared parameter types.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class CardSwitchBinding extends ViewDataBinding {
    public final View cardView;
    public final View switchView;

    public CardSwitchBinding(Object component, View rootView, View cardView, View switchView) {
        super(component, rootView, 0);
        this.cardView = cardView;
        this.switchView = switchView;
    }

    public CardSwitchBinding(Object component, View rootView, MaterialCardView cardView, CustomCompactSwitch switchView) {
        super(component, rootView, 0);
        this.cardView = cardView;
        this.switchView = switchView;
    }
}
