/*
 * Concrete binding for a toolbar screen with a filter list: it maps eight slots, gives the button,
 * filter list, toolbar and title to BaseToolbarBinding, and binds an included view with
 * ItemBinding. Each flagged pass applies titleColor and subtitleColor to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

import wb.ItemBinding;

public final class ToolbarBinding extends BaseToolbarBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Slots 3 to 7 come from these ids and slots 1 and 2 from binding tags; slot 6 becomes
        // recyclerView and slot 5 titleText.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.filterShower, 3);
        idToIndex.put(R.id.toolbar, 4);
        idToIndex.put(R.id.title_text, 5);
        idToIndex.put(R.id.filterRecycler, 6);
        idToIndex.put(R.id.filterContainer, 7);
    }

    public ToolbarBinding(View view) {
        this(view, mapBindings(view));
    }

    private ToolbarBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[2],
                (RecyclerView) bindings[6], (ToolbarComponent) bindings[4],
                (TextView) bindings[5]);
        // The view under filterShower gets its own ItemBinding; the null check skips this when
        // mapping found no such view.
        if (bindings[3] != null) {
            ItemBinding.bind((View) bindings[3]);
        }
        final RelativeLayout filterContainer = (RelativeLayout) bindings[7];
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int titleColorJava = this.titleColor;
        int subtitleColorJava = this.subtitleColor;
        // Bit value 1 drives bindTitleColor, 2 drives bindButtonColor and 4 both; invalidateAll
        // sets 4, so 4 & 5 and 4 & 6 are both nonzero and both adapters run.
        long dirtyFlags1 = dirtyFlags & 6;
        long dirtyFlags2 = dirtyFlags & 5;
        if (dirtyFlags2 != 0) {
            BindingAdapter.bindTitleColor(button, titleColorJava);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapter.bindButtonColor(button, subtitleColorJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4, the bit both masks share, before requestRebind schedules a pass that
            // reapplies both colours.
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
