/*
 * Abstract data-binding class for a layout with an action button, a title, an included header, a
 * view pager with tabs, a toolbar and container views. ButtonBindingImpl supplies the views. It
 * reads savedSelection as the colour for the button, title and progress bar, and savedOffset as
 * the button style.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import app.databinding3.HeaderDoubleTextBinding;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    /**
     * Colour value read by ButtonBindingImpl.executeBindings; it is 0 until set.
     */
    public int savedSelection;
    /**
     * Button style read by ButtonBindingImpl.executeBindings; it is 0 until set.
     */
    public int savedOffset;
    public final CustomButton actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final HeaderDoubleTextBinding headerBinding;
    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleView;
    public final ToolbarComponent toolbar;
    public final ViewPager2 viewPager;

    static {
        INITIAL_STATE = 0;
    }

    public BaseButtonBinding(Object obj, View view, CustomButton customButton, AppCompatTextView appCompatTextView, HeaderDoubleTextBinding headerDoubleTextBinding, CoordinatorLayout coordinatorLayout, ViewPager2 viewPager2, LinearLayout linearLayout, FrameLayout frameLayout, TabLayout tabLayout, ToolbarComponent toolbarComponent) {
        // Zero local observable-field slots, so the base class watches no observable fields for
        // this binding.
        super(obj, view, 0);
        this.actionButton = customButton;
        this.titleView = appCompatTextView;
        this.headerBinding = headerDoubleTextBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager2;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarComponent;
    }
}
