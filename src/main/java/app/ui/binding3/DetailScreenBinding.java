/*
 * Holds typed references to the scheduled-call detail layout's views plus one int variable, and is
 * the type callers inflate and keep. The subclass's create method resolves each view and passes it
 * to the constructor, after which the references never change. setColor writes the variable and
 * requests a rebind. The subclass's executeBindings then hands the value, with the loading bar, to
 * the shared progress-bar adapter.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    /**
     * Read by the subclass in executeBindings and 0 until written. Writing the field directly
     * skips invalidateAll, so no rebind follows.
     */
    public int bindingVariable;
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final FrameLayout frameContainer;
    public final HeaderDoubleText headerText;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarComponent toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatTextView badgeView;
    public final TextView captionView;
    public final TextView valueView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView actionView;

    /**
     * Each argument is stored unchanged in the final field of the same name, so a null argument
     * leaves that field null for the binding's life.
     */
    public DetailScreenBinding(Object obj, View view,
                                     Button actionButton,
                                     LinearLayout contentLayout,
                                     FrameLayout frameContainer,
                                     HeaderDoubleText headerText,
                                     ProgressBar loadingBar,
                                     SwipeRefreshLayout refreshLayout,
                                     ToolbarComponent toolbar,
                                     TextView titleView,
                                     TextView subtitleView,
                                     AppCompatTextView badgeView,
                                     TextView captionView,
                                     TextView valueView,
                                     AppCompatTextView footerView,
                                     AppCompatTextView hintView,
                                     AppCompatTextView actionView) {
        // A local field count of 0 means the binding watches no observable objects. Its views
        // change only through invalidateAll and a rebind.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.headerText = headerText;
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.captionView = captionView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.actionView = actionView;
    }

    /** The colour the bound views are tinted with on the next rebind. */
    public int getColor() {
        return this.bindingVariable;
    }

    public void setColor(int color) {
        this.bindingVariable = color;
        // The new value reaches the views on the next executeBindings pass, not before this method
        // returns. An equal value still causes a rebind.
        invalidateAll();
    }

    /** Inflates fragment_scheduled_video_call, the layout this binding is generated for, without a parent. */
    public static DetailScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Because attach is false, the caller must add getRoot() to its own hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_scheduled_video_call, null, false);
    }
}
