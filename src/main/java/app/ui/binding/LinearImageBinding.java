package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding an icon, a title, a subtitle and two linear layouts; there is no color field.
 */
public abstract class LinearImageBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public LinearImageBinding(
            Object componentRef,
            View rootView,
            LinearLayout container,
            ImageView iconView,
            LinearLayout footerLayout,
            TextView titleView,
            TextView subtitleView

    ) {
        // 0 as the first argument, as for the other leaf bindings.
        super(componentRef, rootView, 0);

        this.container = container;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.removeButton = container;
        this.removeIcon = iconView;
        this.removeLabel = titleView;
        this.root = getRoot();

    }

    /** The serie editor row's title (titleView), under the names the exercise detail screens write it by. */
    public final TextView getLabel() {
        return titleView;
    }

    public final TextView getTintPrimary() {
        return titleView;
    }

    public final TextView getGroup() {
        return titleView;
    }

    /** The row's hint (subtitleView), hidden by the screens that edit a serie. */
    public final TextView getHint() {
        return subtitleView;
    }

    /** The row's own button area (footerLayout), hidden where saving goes through the screen's button. */
    public final LinearLayout getButton() {
        return footerLayout;
    }

    /**
     * The same views under the names the exercise detail list reads: the remove button
     * (container, as the self-training detail list clicks it), its icon and label, and the root
     * view; footerLayout holds the serie's field rows (SerieFieldsHolder).
     */
    public final LinearLayout removeButton;
    public final ImageView removeIcon;
    public final TextView removeLabel;
    public final View root;
}
