/*
 * Abstract data-binding base for the fragment_app_fit layout. It keeps final references to the
 * title, card, header, included snackbar binding, toolbar and subtitle. It also holds the mutable
 * textColor, which a subclass's executeBindings applies to the title. inflate goes through
 * DataBindingUtil, which returns the generated concrete subclass.
 */
package binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import permission.SnackbarPermissionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ShopCategoriesBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Bindable value that ShopCategoriesBinding copies onto titleText whenever its pending flags
     * mark the colour as dirty.
     */
    public int textColor;
    public final TextView titleText;
    public final CardView cardView;
    public final HeaderDoubleText headerText;
    public final SnackbarPermissionBinding snackbarBinding;
    public final ToolbarComponent toolbar;
    public final TextView subtitleText;

    public ShopCategoriesBaseBinding(Object _bindingComponent, View _root, TextView titleText, CardView cardView, HeaderDoubleText headerText, SnackbarPermissionBinding snackbarBinding, ToolbarComponent toolbar, TextView subtitleText) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.cardView = cardView;
        this.headerText = headerText;
        this.snackbarBinding = snackbarBinding;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    /** Inflates fragment_app_fit, the layout this binding is generated for, unattached. */
    public static ShopCategoriesBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_app_fit, null, false);
    }
}
