/*
 * Abstract data-binding base for a settings list of eighteen ButtonSettings rows, together with a
 * toolbar, a title text, a container and a progress bar. The subclass finds these views and passes
 * them to the constructor, and it alone decides which located view becomes which btn field. The
 * single variable progress is set through setSettingsStateProfile. Its call to invalidateAll lets
 * the subclass's executeBindings push the value to the progress bar. inflate obtains an instance
 * through DataBindingUtil.
 */
package app.binding4;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.component.ButtonSettings;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ButtonSettings btn1;
    public final ButtonSettings btn10;
    public final ButtonSettings btn11;
    public final ButtonSettings btn12;
    public final ButtonSettings btn13;
    public final ButtonSettings btn14;
    public final ButtonSettings btn15;
    public final ButtonSettings btn16;
    public final ButtonSettings btn17;
    public final ButtonSettings btn18;
    public final ButtonSettings btn2;
    public final ButtonSettings btn3;
    public final ButtonSettings btn4;
    public final ButtonSettings btn5;
    public final ButtonSettings btn6;
    public final ButtonSettings btn7;
    public final ButtonSettings btn8;
    public final ButtonSettings btn9;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    /**
     * Plain int that holds the bound value and is 0 until a setter writes it. Assigning it
     * directly marks nothing dirty, so the views keep the old value until some later rebind.
     */
    public int progress;
    public final ToolbarComponent toolbar;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order matters: the n-th ButtonSettings argument is stored in btnN (the first goes
     * to btn1). A caller that swaps two arguments silently swaps two rows.
     */
    public SettingsButtonsBinding(Object obj, View view, ButtonSettings buttonSettings, ButtonSettings buttonSettings2, ButtonSettings buttonSettings3, ButtonSettings buttonSettings4, ButtonSettings buttonSettings5, ButtonSettings buttonSettings6, ButtonSettings buttonSettings7, ButtonSettings buttonSettings8, ButtonSettings buttonSettings9, ButtonSettings buttonSettings10, ButtonSettings buttonSettings11, ButtonSettings buttonSettings12, ButtonSettings buttonSettings13, ButtonSettings buttonSettings14, ButtonSettings buttonSettings15, ButtonSettings buttonSettings16, ButtonSettings buttonSettings17, ButtonSettings buttonSettings18, FrameLayout frameLayout, ProgressBar progressBar, ToolbarComponent toolbarComponent, TextView textView) {
        super(obj, view, 0);
        this.btn1 = buttonSettings;
        this.btn2 = buttonSettings2;
        this.btn3 = buttonSettings3;
        this.btn4 = buttonSettings4;
        this.btn5 = buttonSettings5;
        this.btn6 = buttonSettings6;
        this.btn7 = buttonSettings7;
        this.btn8 = buttonSettings8;
        this.btn9 = buttonSettings9;
        this.btn10 = buttonSettings10;
        this.btn11 = buttonSettings11;
        this.btn12 = buttonSettings12;
        this.btn13 = buttonSettings13;
        this.btn14 = buttonSettings14;
        this.btn15 = buttonSettings15;
        this.btn16 = buttonSettings16;
        this.btn17 = buttonSettings17;
        this.btn18 = buttonSettings18;
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.titleView = textView;
    }

    /** The layout's settingsStateProfile variable: the progress bar's colour (the custom app's title colour), bound into progress. */
    public int getSettingsStateProfile() {
        return progress;
    }

    public void setSettingsStateProfile(int settingsStateProfile) {
        this.progress = settingsStateProfile;
        // Called after the write, so the pass it schedules reads the new value. It marks every
        // binding dirty rather than only this variable.
        invalidateAll();
    }

    /** Inflates fragment_main_settings, the layout this binding is generated for. */
    public static SettingsButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_main_settings, root, attachToRoot);
    }
}
