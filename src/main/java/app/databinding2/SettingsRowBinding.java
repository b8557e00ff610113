/*
 * Base binding for a settings-style row with two icons, a switch, a progress bar and several text
 * views, plus one colour that the subclass applies. Two extra fields re-expose views it already
 * holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

public abstract class SettingsRowBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    /**
     * The subclass applies this to the progress tint, the switch colour and the hint text. Writing
     * it does not schedule a rebind.
     */
    public int color;
    public final LinearLayout container;
    public final TextView hintView;
    public final AppCompatImageView leadingIcon;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final AppCompatTextView titleView;
    public final CustomCompactSwitch toggleSwitch;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView valueView;

    public SettingsRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, ProgressBar progressBar, CustomCompactSwitch customCompactSwitch, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, TextView textView2) {
        super(obj, view, 0);
        this.leadingIcon = appCompatImageView;
        this.trailingIcon = appCompatImageView2;
        this.container = linearLayout;
        this.progressBar = progressBar;
        this.toggleSwitch = customCompactSwitch;
        this.titleView = appCompatTextView;
        this.subtitleView = textView;
        this.valueView = appCompatTextView2;
        this.hintView = textView2;
        // These alias the container and the leading icon. They are the same view objects under a
        // second name, so changes through either name reach one view.
        this.lyItemIntakeContent = linearLayout;
        this.ivDietItemIntakeArrow = appCompatImageView;
    }

    /** The intake's details container and its expand arrow, under the names the diet row's click reads. */
    public final LinearLayout lyItemIntakeContent;
    public final AppCompatImageView ivDietItemIntakeArrow;
}
