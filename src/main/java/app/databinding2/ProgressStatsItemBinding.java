/*
 * Concrete binding for the progress block. Views are located into twelve slots, and each pass that
 * has the colour bit set tints the progress bar with tintColor. Both setColor in the base class
 * and invalidateAll set bit 2, which mask 3 includes.
 */
package app.databinding2;

import android.os.Build;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ProgressStatsItemBinding extends ProgressStatsBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slots 2 to 11 come from view ids. Slot 0 is the root and slot 1 is the progress bar, the
        // only view the pass touches.
        sparseIntArray.put(2131362890, 2);
        sparseIntArray.put(2131363567, 3);
        sparseIntArray.put(2131363576, 4);
        sparseIntArray.put(2131363563, 5);
        sparseIntArray.put(2131363554, 6);
        sparseIntArray.put(2131363564, 7);
        sparseIntArray.put(2131363562, 8);
        sparseIntArray.put(2131363558, 9);
        sparseIntArray.put(2131363565, 10);
        sparseIntArray.put(2131363566, 11);
    }

    public ProgressStatsItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdToIndex));
    }

    private ProgressStatsItemBinding(View view, Object[] views) {
        // Slot to field: 1 is progressBar, 5 titleView, 7 subtitleView, 10 valueView, 11 labelView
        // and 3 unitView.
        super(null, view, (ProgressBar) views[1], (TextView) views[5], (TextView) views[7], (TextView) views[10], (TextView) views[11], (TextView) views[3]);
        LinearLayout linearLayout = (LinearLayout) views[2];
        ProgressBar progressBar = (ProgressBar) views[1];
        TextView textView = (TextView) views[6];
        TextView textView2 = (TextView) views[9];
        TextView textView3 = (TextView) views[8];
        TextView textView4 = (TextView) views[5];
        TextView textView5 = (TextView) views[7];
        TextView textView6 = (TextView) views[10];
        TextView textView7 = (TextView) views[11];
        TextView textView8 = (TextView) views[3];
        TextView textView9 = (TextView) views[4];
        // The text view from slot 11 is not passed and the ones from slots 6 and 9 are read but
        // not stored in any field.
        // Starting with every bit set means the first executeBindings applies all values, whatever
        // invalidateAll writes next.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.progressBar.setTag(null);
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
        int i = this.tintColor;
        // setProgressTintList exists from API 21, so older devices keep the default tint. Example:
        // setColor(c) sets bit 2, 2 & 3 = 2, and the bar gets a list that returns c for every
        // state.
        if ((j & 3) != 0 && Build.VERSION.SDK_INT >= 21) {
            this.progressBar.setProgressTintList(ColorStateList.valueOf(i));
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
            // Only bit 2 is set here; mask 3 also accepts bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
