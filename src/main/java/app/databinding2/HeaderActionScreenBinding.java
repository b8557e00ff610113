/*
 * Concrete binding for the header-and-action layout. mapBindings locates the views once into nine
 * slots; they are handed to the base class and re-coloured from primaryColor and secondaryColor on
 * each pass whose dirty bits match. invalidateAll sets bit 4, which both masks include, so a full
 * invalidation re-applies every colour.
 */
package app.databinding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public final class HeaderActionScreenBinding extends HeaderActionBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Slots 4 to 8 come from view ids. Slots 1 to 3 are the button, the title and the progress
        // bar that the pass colours, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363447, 4);
        sparseIntArray.put(2131362606, 5);
        sparseIntArray.put(2131363571, 6);
        sparseIntArray.put(2131363570, 7);
        sparseIntArray.put(2131362568, 8);
    }

    public HeaderActionScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdToIndex));
    }

    private HeaderActionScreenBinding(View view, Object[] views) {
        // Slot 7 feeds subtitleView and slot 8 feeds contentFrame. A view of a mismatched class
        // throws ClassCastException.
        super(null, view, (CustomButton) views[1], (TextView) views[2], (FrameLayout) views[8], (HeaderDoubleText) views[5], (ProgressBar) views[3], (ToolbarComponent) views[4], (TextView) views[7]);
        CustomButton customButton = (CustomButton) views[1];
        TextView textView = (TextView) views[2];
        FrameLayout frameLayout = (FrameLayout) views[8];
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) views[5];
        ProgressBar progressBar = (ProgressBar) views[3];
        ToolbarComponent toolbarComponent = (ToolbarComponent) views[4];
        TextView textView2 = (TextView) views[7];
        TextView textView3 = (TextView) views[6];
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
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
        int i = this.primaryColor;
        int i2 = this.secondaryColor;
        long j2 = j & 6;
        // Mask 5 is bits 4 and 1 and mask 6 is bits 4 and 2, so j = 4 after invalidateAll runs
        // both branches.
        if ((j & 5) != 0) {
            BindingAdapter.applyCustomColor(this.actionButton, i);
            this.titleView.setTextColor(i);
            BindingAdapters.tintProgress(this.progressBar, i);
        }
        if (j2 != 0) {
            BindingAdapter.setButtonTextColor(this.actionButton, i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings here, so these flags alone decide.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
