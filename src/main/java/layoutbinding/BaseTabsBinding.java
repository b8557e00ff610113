/*
 * Abstract data-binding class for a tabbed screen: a view pager with its tab layout, a toolbar, a
 * progress bar, four text views and two containers. TabsBindingImpl supplies the views and drives
 * only the progress bar.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTabsBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView captionView;
    public final TextView labelView;
    public final ToolbarComponent toolbar;
    public final ViewPager2 viewPager;

    /**
     * The four TextViews arrive as title, subtitle, caption and label in that order, which is not
     * the field order. TabsBindingImpl passes slots 4, 6, 3 and 5 for them, so keep both in step.
     */
    public BaseTabsBinding(Object obj, View view, ViewPager2 viewPager2, ConstraintLayout constraintLayout, FrameLayout frameLayout, TabLayout tabLayout, ProgressBar progressBar, ToolbarComponent toolbarComponent, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.viewPager = viewPager2;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.labelView = textView4;
    }
}
