/*
 * Abstract base for a two-text row. The constructor stores both texts, exposes the title also as
 * dateView and keeps the root view in root. Subclasses read textColor when they rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    public final TextView subtitleView;
    public int textColor;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public TwoTextBinding(
            View rootView,
            TextView titleView,
            TextView subtitleView,
            Object componentRef
    ) {
        // componentRef comes last among this constructor's parameters, unlike the sibling bases,
        // but it is still passed first to the base.
        super(componentRef, rootView, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = titleView;
        this.root = getRoot();
    }

    /** The row's date (titleView) and root view, as the session history rows read them. */
    public final TextView dateView;
    public final View root;
}
