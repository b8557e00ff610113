/*
 * Data binding for a calendar layout. It collects the layout's views into array slots, hands them
 * to CalendarBindingBase, and on each rebind applies tintColor to the week selector and the
 * progress bar. pendingFlags is a dirty bitmask guarded by synchronized blocks: invalidateAll sets
 * it and requests a rebind, executeBindings takes and clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.ui.binding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarBinding extends CalendarBindingBase {
    /**
     * Maps layout view ids to slots 3 to 8 of the array that mapBindings fills. The constructor
     * reads slots 0 to 2 as the root, the week selector and the progress bar.
     */
    public static final SparseIntArray viewIdToIndex;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363448, 3);
        viewIdToIndex.put(2131362614, 4);
        viewIdToIndex.put(2131363603, 5);
        viewIdToIndex.put(2131363602, 6);
        viewIdToIndex.put(2131363604, 7);
        viewIdToIndex.put(2131363213, 8);
    }

    public CalendarBinding(View view) {
        // 9 is the slot count, so valid indices run from 0 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdToIndex));
    }

    private CalendarBinding(View view, Object[] bindings) {
        super(null, view, (CalendarWeekSelector) bindings[1], (HeaderDoubleText) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[8], (ToolbarComponent) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[7]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 2.
        this.pendingFlags = -1L;
        this.weekSelector.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under one lock, so a change marked while this pass runs
        // stays pending for the next pass.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int tintColorValue = this.tintColor;
        // Mask 3 tests bits 0 and 1. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // colour is applied on the first pass.
        if ((flags & 3) != 0) {
            CalendarWeekSelector view = this.weekSelector;

            Intrinsics.checkNotNullParameter(view, "view");

            view.setCustomColor(tintColorValue);
            view.refreshColors();

            BindingAdapters.setProgressColor(this.progressBar, tintColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
}
