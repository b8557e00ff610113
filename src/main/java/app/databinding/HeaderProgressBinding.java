/*
 * Concrete binding that maps a layout into ten slots and hands the progress bar from slot 1 to
 * BaseProgressBinding. executeBindings colours that bar through bindProgressColor whenever a flag
 * in its mask is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import app.notification2.BindingAdapters;

import androidx.databinding.ViewDataBinding;

public final class HeaderProgressBinding extends BaseProgressBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Each id fixes the slot its view fills; the plain number used for slot 4 is a resource id
        // and is matched the same way.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.backLayout, 2);
        idToIndex.put(R.id.monthChanger, 3);
        idToIndex.put(2131363236, 4);
        idToIndex.put(R.id.monthLabel, 5);
        idToIndex.put(R.id.selectedDate, 6);
        idToIndex.put(R.id.calendarContent, 7);
        idToIndex.put(R.id.secondContent, 8);
        idToIndex.put(R.id.containerState, 9);
    }

    public HeaderProgressBinding(View view) {
        this(view, mapBindings(view));
    }

    private HeaderProgressBinding(View view, Object[] bindings) {
        // Slot 1 is found by its binding tag and becomes progressBar, the one view later passes
        // colour.
        super(null, view, (ProgressBar) bindings[1]
        );
        final LinearLayout backLayout = (LinearLayout) bindings[6];
        final FrameLayout containerState = (FrameLayout) bindings[9];
        final HeaderAssistant monthChanger = (HeaderAssistant) bindings[2];
        final RecyclerView recyclerView = (RecyclerView) bindings[4];
        final RecyclerView secondContent = (RecyclerView) bindings[8];
        final TextView monthLabel = (TextView) bindings[5];
        final TextView selectedDate = (TextView) bindings[3];
        final TextView textView = (TextView) bindings[7];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the binding tags used for lookup; setRootTag then ties this binding to the root
        // view so it can be fetched from it.
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 10, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 covers bit values 1 and 4; invalidateAll's 4 gives 4 & 5 = 4, so the bar is
        // coloured with the fixed value 0 passed below.
        long dirtyFlags1 = dirtyFlags & 5;
        if (dirtyFlags1 != 0) {
            BindingAdapters.bindProgressColor(this.progressBar, 0);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
