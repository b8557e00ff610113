/*
 * Base binding for a screen with a header, a title and subtitle, a toolbar, a progress bar and an
 * action button, plus the two colours its subclass applies. The static inflate yields an
 * unattached instance.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class HeaderActionBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final CustomButton actionButton;
    public final FrameLayout contentFrame;
    public final HeaderDoubleText headerText;
    public final ProgressBar progressBar;
    /**
     * The subclass applies this to the button's custom colour, the title text and the progress
     * tint, and applies secondaryColor only to the button text. Writing either field does not
     * schedule a rebind.
     */
    public int primaryColor;
    public int secondaryColor;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ToolbarComponent toolbar;

    /**
     * Takes the title view before the content frame and the subtitle view last, matching the
     * subclass's slot order.
     */
    public HeaderActionBinding(Object obj, View view, CustomButton customButton, TextView textView, FrameLayout frameLayout, HeaderDoubleText headerDoubleText, ProgressBar progressBar, ToolbarComponent toolbarComponent, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = customButton;
        this.titleView = textView;
        this.contentFrame = frameLayout;
        this.headerText = headerDoubleText;
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.subtitleView = textView2;
    }

    /** Inflates fragment_diet_lopd, the layout this binding is generated for, unattached. */
    public static HeaderActionBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_diet_lopd, null, false);
    }
}
