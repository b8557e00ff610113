package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of a layout included by two screens under this one name: the search block of the
 * terms and conditions toolbar (a scroll view with the search field) and the two-card block of the
 * refresh list. Each screen builds it with the views its layout has; the others stay null.
 */
public final class SearchBarBinding implements ViewBinding {
    public final View rootView;
    public final ConstraintLayout content;
    public final TextInputEditText searchInput;
    public final CardView firstCard;
    public final CardView secondCard;

    public SearchBarBinding(NestedScrollView rootView, ConstraintLayout content, TextInputEditText searchInput) {
        this.rootView = rootView;
        this.content = content;
        this.searchInput = searchInput;
        this.firstCard = null;
        this.secondCard = null;
    }

    public SearchBarBinding(LinearLayout rootView, CardView firstCard, CardView secondCard) {
        this.rootView = rootView;
        this.content = null;
        this.searchInput = null;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
