/*
 * Binds the one-to-one call layout. create fills a 10-slot array, matching the root and the
 * loading bar by tag and the other views by id, type-checks what it reads and passes seven views
 * to the base. invalidateAll stores bit 2 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and, when mask 3 matches, hands the variable and the loading bar to the
 * progress-bar adapter.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.twilio.video.VideoView;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class VideoPreviewBindingImpl extends VideoPreviewBinding {

    /**
     * Slot indices run from 2 to 9. Slots 0 and 1 have no id entry and are found by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363146, 2);
        viewIdMap.put(2131362214, 3);
        viewIdMap.put(2131363439, 4);
        viewIdMap.put(2131362568, 5);
        viewIdMap.put(2131362851, 6);
        viewIdMap.put(2131362145, 7);
        viewIdMap.put(2131362144, 8);
        viewIdMap.put(2131362119, 9);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static VideoPreviewBindingImpl create(View view) {
        // 10 slots, one past the highest index 9.
        Object[] views = ViewDataBinding.mapBindings(null, view, 10, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        ImageView primaryImage = (ImageView) views[9];
        ImageView secondaryImage = (ImageView) views[8];
        ImageView tertiaryImage = (ImageView) views[7];
        FrameLayout frameLayout3 = (FrameLayout) views[3];
        FrameLayout frameContainer = (FrameLayout) views[5];
        LinearLayout linearLayout6 = (LinearLayout) views[6];
        return new VideoPreviewBindingImpl(view, views, primaryImage, secondaryImage, tertiaryImage, frameLayout3, frameContainer, linearLayout6);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private VideoPreviewBindingImpl(View view, Object[] views, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, FrameLayout frameLayout3, FrameLayout frameContainer, LinearLayout linearLayout6) {
        // Remote video, loading bar and local video are cast here from slots 2, 1 and 4. A wrong
        // type throws before the base is built.
        super(
                null,
                view,
                primaryImage,
                secondaryImage,
                tertiaryImage,
                frameContainer,
                (VideoView) views[2],
                (ProgressBar) views[1],
                (VideoView) views[4]
        );
        // All bits set. invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Both tag-matched views, the root above and the loading bar here, have their tags
        // cleared.
        this.loadingBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a concurrent invalidation from being lost
            // between the two steps.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.bindingVariable;
        // Example: after setColor, j = 2 and 2 & 3 = 2, so the adapter runs. With j = 0 it is
        // skipped.
        if ((j & 3) != 0) {
            BindingAdapters.bindProgressBar(this.loadingBar, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so every invalidation rebinds the loading bar.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
