package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * The implementation side of the settings row binding, as the diet list sets its colour: bit 1 of
 * dirtyFlags marks a colour change, bit 2 a full rebind.
 */
public abstract class SettingsRowBindingImpl extends SettingsRowBinding {
    public long dirtyFlags;

    public SettingsRowBindingImpl(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, ProgressBar progressBar, CustomCompactSwitch customCompactSwitch, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, TextView textView2) {
        super(obj, view, appCompatImageView, appCompatImageView2, linearLayout, progressBar, customCompactSwitch, appCompatTextView, textView, appCompatTextView2, textView2);
    }
}
