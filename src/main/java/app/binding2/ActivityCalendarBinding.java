/*
 * Binds the calendar activity layout. The static tables tell mapBindings where each view and the
 * included search layout land in a seven-slot array, and the constructor passes the typed views
 * from that array to the base class. executeBindings gives the week selector a fixed color, makes
 * the switch visible and then runs the included binding. A dirty bit mask, guarded by this
 * object's lock, decides whether that work is still pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCalendarBinding extends ActivityCalendarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    static {
        // Seven slots, matching the count passed to mapBindings. setIncludes places the included
        // layout under the root view (slot 0) and puts its binding into slot 3.
        ViewDataBinding.IncludedLayouts wrapper = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = wrapper;
        // the search bar is an included layout placed in slot 3
        wrapper.setIncludes(0, new String[]{"item_seach_activities"}, new int[]{3}, new int[]{2131558752});
        // View ids mapped to slots 4 to 6 of the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(2131363442, 4);
        sparseIntArray.put(2131363424, 5);
        sparseIntArray.put(2131363685, 6);
    }

    public ActivityCalendarBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, includedLayouts, indexByViewId));
    }

    private ActivityCalendarBinding(View view, Object[] bindings) {
        super(null, view, (CalendarWeekSelector) bindings[2], (ShapeImageBinding) bindings[3], (CustomCompactSwitch) bindings[1]);
        this.dirtyFlags = -1;
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[6];
        // Tags used while mapping are cleared, and setRootTag then records this binding on the
        // root view.
        this.calendarWeekSelector.setTag(null);
        // Registering the search binding as a contained binding links it to this parent binding.
        ViewDataBinding viewDataBinding = this.searchItemBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.compactSwitch.setTag(null);
        setRootTag(view);
        // Overwrites the initial all-ones mask and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The mask is read and cleared in one locked step, so an invalidate that arrives meanwhile
        // is kept for the next pass and not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Either bit 2 or bit 4 triggers this block. invalidateAll sets the mask to 4, and 4 & 6 =
        // 4, so a pass after invalidateAll always reaches it. setVisibility(0) is View.VISIBLE.
        if ((flags & 6) != 0) {
            CalendarWeekSelector calendarWeekSelector = this.calendarWeekSelector;
            Intrinsics.checkNotNullParameter(calendarWeekSelector, "view");
            calendarWeekSelector.setCustomColor(0);
            calendarWeekSelector.refreshColors();
            this.compactSwitch.setVisibility(0);
        }
        // The included layout is rebound after this layout's own views, on every pass, even when
        // this binding's mask was empty.
        this.searchItemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (this.searchItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any earlier bits instead of adding to them. The included
            // binding is invalidated too before a rebind is requested.
            this.dirtyFlags = 4;
        }
        this.searchItemBinding.invalidateAll();
        requestRebind();
    }
}
