/*
 * Concrete binding for the week-calendar layout. It locates the views once through mapBindings,
 * applies the shared colour on each rebind, and drives the included progress-stats binding along
 * with its own. invalidateAll marks both this binding and the included one dirty and schedules a
 * pass. executeBindings clears the flags under the lock, re-tints when the full-invalidation bit
 * is set, and always flushes the included binding. hasPendingBindings reports work if either
 * binding is dirty.
 */
package app.databinding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.ui.ToolbarComponent;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarWeekScreenBinding extends CalendarWeekBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // There are eleven slots in all. The include at slot 1 places the component_info_diet
        // layout into slot 6, and the ids below fill slots 7 to 10. mapBindings finds the
        // remaining slots from the layout's own binding markers.
        ViewDataBinding.IncludedLayouts wrapper = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = wrapper;
        wrapper.setIncludes(1, new String[]{"component_info_diet"}, new int[]{6}, new int[]{2131558476});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363448, 7);
        sparseIntArray.put(2131363577, 8);
        sparseIntArray.put(2131363218, 9);
        sparseIntArray.put(2131362568, 10);
    }

    public CalendarWeekScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, includedLayouts, viewIdToIndex));
    }

    /**
     * The casts fix which slot feeds which field, for example slot 4 to weekSelector and slot 2 to
     * emptyText. A view of another class in that slot throws ClassCastException here.
     */
    private CalendarWeekScreenBinding(View view, Object[] views) {
        super(null, view, (CalendarWeekSelector) views[4], (ProgressStatsBinding) views[6], (FrameLayout) views[10], (ProgressBar) views[5], (RecyclerView) views[9], (TabLayout) views[3], (ToolbarComponent) views[7], (TextView) views[2]);
        CalendarWeekSelector calendarWeekSelector = (CalendarWeekSelector) views[4];
        ProgressStatsBinding progressStatsBinding = (ProgressStatsBinding) views[6];
        FrameLayout frameLayout = (FrameLayout) views[10];
        ProgressBar progressBar = (ProgressBar) views[5];
        RecyclerView recyclerView = (RecyclerView) views[9];
        TabLayout tabLayout = (TabLayout) views[3];
        ToolbarComponent toolbarComponent = (ToolbarComponent) views[7];
        TextView textView = (TextView) views[2];
        TextView textView2 = (TextView) views[8];
        this.dirtyFlags = -1L;
        this.weekSelector.setTag(null);
        ViewDataBinding binding = this.includedBinding;
        // setContainedBinding ties the included binding to this one, so this binding's passes
        // drive its rebinds.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.emptyText.setTag(null);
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
        // Mask 10 covers bits 8 and 2. invalidateAll sets 8, so afterwards j is 8, and 8 & 10 = 8
        // re-tints every coloured view.
        if ((j & 10) != 0) {
            CalendarWeekSelector calendarWeekSelector = this.weekSelector;
            // Throws if weekSelector is null, before any colour is applied.
            Intrinsics.checkNotNullParameter(calendarWeekSelector, "view");
            calendarWeekSelector.setCustomColor(i);
            calendarWeekSelector.refreshColors();
            BindingAdapters.tintProgress(this.progressBar, i);
            BindingAdapters.tintTabIndicator(this.tabLayout, i);
            BindingAdapters.tintTabText(this.tabLayout, i);
            this.emptyText.setTextColor(i);
        }
        // Runs on every pass, even when this binding's own flags were zero, so any pending changes
        // in the included block are flushed here.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
