/*
 * Concrete binding for the switch row. Views are located into thirteen slots, and an included view
 * in slot 4 is bound separately through ItemBinding. Each pass with the colour bit set tints the
 * progress bar, the switch and the hint text with color. invalidateAll sets bit 2, which mask 3
 * includes.
 */
package app.databinding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

import wb.ItemBinding;

public final class SettingsSwitchBinding extends SettingsRowBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slots 4 to 12 come from view ids. Slots 1 to 3 are the hint, the switch and the progress
        // bar that the pass colours, and slot 0 is the root.
        sparseIntArray.put(2131362656, 4);
        sparseIntArray.put(2131363572, 5);
        sparseIntArray.put(2131362863, 6);
        sparseIntArray.put(2131362889, 7);
        sparseIntArray.put(2131362752, 8);
        sparseIntArray.put(2131363569, 9);
        sparseIntArray.put(2131363573, 10);
        sparseIntArray.put(2131362751, 11);
        sparseIntArray.put(2131362927, 12);
    }

    public SettingsSwitchBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIdToIndex));
    }

    private SettingsSwitchBinding(View view, Object[] views) {
        // Slot to field: 11 is leadingIcon, 8 trailingIcon, 12 container, 9 titleView, 5
        // subtitleView and 10 valueView. A view of a mismatched class throws ClassCastException.
        super(null, view, (AppCompatImageView) views[11], (AppCompatImageView) views[8], (LinearLayout) views[12], (ProgressBar) views[3], (CustomCompactSwitch) views[2], (AppCompatTextView) views[9], (TextView) views[5], (AppCompatTextView) views[10], (TextView) views[1]);
        Object includedView = views[4];
        // mapBindings leaves a slot null when its view is not found, so the include is bound only
        // when it is present.
        if (includedView != null) {
            ItemBinding.bind((View) includedView);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[11];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) views[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[6];
        LinearLayout linearLayout = (LinearLayout) views[7];
        this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
        this.toggleSwitch.setTag(null);
        this.hintView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.color;
        // After invalidateAll, j is 2, and 2 & 3 = 2, so all three views take the colour.
        if ((j & 3) != 0) {
            BindingAdapters.tintProgress(this.progressBar, i);
            this.toggleSwitch.setCustomSwitchColor(i);
            this.hintView.setTextColor(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
