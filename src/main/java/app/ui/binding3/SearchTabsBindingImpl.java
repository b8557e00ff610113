/*
 * Binds the search-with-tabs layout. create fills a 10-slot array, matching the root and the tab
 * strip by tag and the other views by id, and type-checks the slots before building the base.
 * There is no variable. invalidateAll stores bit 4 and requests a rebind. When that bit or bit 1
 * is set, executeBindings applies the shared tab-layout setting and style adapters with the
 * constant 0, so each rebind reapplies the same values.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class SearchTabsBindingImpl extends SearchTabsBinding {

    /**
     * Slot indices run from 2 to 9. Slots 0 and 1, the root and the tab strip, have no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131362608, 2);
        viewIdMap.put(2131363675, 3);
        viewIdMap.put(2131362593, 4);
        viewIdMap.put(2131363687, 5);
        viewIdMap.put(2131362886, 6);
        viewIdMap.put(2131362597, 7);
        viewIdMap.put(2131363266, 8);
        viewIdMap.put(2131363674, 9);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static SearchTabsBindingImpl create(View view) {
        // 10 slots, one past the highest index 9.
        Object[] views = ViewDataBinding.mapBindings(null, view, 10, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        Group group = (Group) views[4];
        Guideline guideline = (Guideline) views[7];
        HeaderAssistant headerAssistant = (HeaderAssistant) views[2];
        View view6 = (View) views[6];
        return new SearchTabsBindingImpl(view, views, group, guideline, headerAssistant, view6);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private SearchTabsBindingImpl(View view, Object[] views, Group group, Guideline guideline, HeaderAssistant headerAssistant, View view6) {
        // The search box, tab strip and three labels are cast here from slots 8, 1, 9, 3 and 5. A
        // wrong view type throws before the base is built.
        super(
                null,
                view,
                group,
                headerAssistant,
                (SearchComponent) views[8],
                (TabLayout) views[1],
                (TextView) views[9],
                (TextView) views[3],
                (TextView) views[5]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Both the root (above) and the tab strip were matched by tag, so both tags are cleared.
        this.tabLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Setting runs before style on every pass. Example: with j = 4 after invalidateAll, 4 & 5
        // = 4, so both adapters run.
        if ((j & 5) != 0) {
            BindingAdapters.applyTabLayoutSetting(this.tabLayout, 0);
            BindingAdapters.applyTabLayoutStyle(this.tabLayout, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes mask 5, so each invalidation reapplies both tab adapters.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
