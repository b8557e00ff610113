/*
 * Concrete binding for BaseHeaderRecyclerBinding's layout: a scrolling root with a header, a
 * frame, a progress bar and a list. Construction maps five view slots, clears the tags on the root
 * and the progress bar, and calls invalidateAll. executeBindings then passes savedSelection to the
 * progress bar through BindingAdapters.setProgressState.
 */
package layoutbinding;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import androidx.databinding.ViewDataBinding;

public final class HeaderRecyclerBindingImpl extends BaseHeaderRecyclerBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                return this.dirtyFlags != 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is one of the two bits the executeBindings check accepts, so a full
            // invalidation always re-applies the progress state.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        // Ids map to slots 2 to 4. Slots 0 and 1, the root and the progress bar, are found through
        // their tags.
        idToViewMap.put(2131362608, 2);
        idToViewMap.put(2131363232, 3);
        idToViewMap.put(2131362568, 4);
    }

    private HeaderRecyclerBindingImpl(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[4], (HeaderAssistant) objArr[2], (ProgressBar) objArr[1], (RecyclerView) objArr[3]);
        ((NestedScrollView) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public HeaderRecyclerBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, idToViewMap));
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selection = this.savedSelection;
        if ((flags & 3) != 0) {
            BindingAdapters.setProgressState(this.progressBar, selection);
        }
    }
}
