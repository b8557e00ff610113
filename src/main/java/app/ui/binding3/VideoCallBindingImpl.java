/*
 * Binds the group video call layout. create fills a 31-slot array, matching the root and the
 * loading bar by tag and the other views by id. It type-checks the slots it reads and passes
 * twenty views to the base, which also sets its alias fields. invalidateAll stores 2 and requests
 * a rebind. executeBindings takes and clears the bits under the lock and passes the base's
 * variable to the progress-bar adapter for the loading bar.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class VideoCallBindingImpl extends VideoCallBinding {

    /**
     * Slot indices run from 2 to 30. The root (0) and the loading bar (1) have no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131362568, 2);
        viewIdMap.put(2131362851, 3);
        viewIdMap.put(2131362145, 4);
        viewIdMap.put(2131362144, 5);
        viewIdMap.put(2131362119, 6);
        viewIdMap.put(2131362857, 7);
        viewIdMap.put(2131362914, 8);
        viewIdMap.put(2131362308, 9);
        viewIdMap.put(2131363834, 10);
        viewIdMap.put(2131362306, 11);
        viewIdMap.put(2131363832, 12);
        viewIdMap.put(2131362309, 13);
        viewIdMap.put(2131363835, 14);
        viewIdMap.put(2131362305, 15);
        viewIdMap.put(2131363831, 16);
        viewIdMap.put(2131362307, 17);
        viewIdMap.put(2131363833, 18);
        viewIdMap.put(2131362601, 19);
        viewIdMap.put(2131362604, 20);
        viewIdMap.put(2131362599, 21);
        viewIdMap.put(2131362600, 22);
        viewIdMap.put(2131362603, 23);
        viewIdMap.put(2131362858, 24);
        viewIdMap.put(2131362572, 25);
        viewIdMap.put(2131362213, 26);
        viewIdMap.put(2131362898, 27);
        viewIdMap.put(2131362595, 28);
        viewIdMap.put(2131363244, 29);
        viewIdMap.put(2131363147, 30);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static VideoCallBindingImpl create(View view) {
        // 31 slots, one past the highest index 30.
        Object[] views = ViewDataBinding.mapBindings(null, view, 31, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        ImageView primaryImage = (ImageView) views[6];
        ImageView secondaryImage = (ImageView) views[5];
        ImageView tertiaryImage = (ImageView) views[4];
        CardView cardView26 = (CardView) views[26];
        CardView mainCard = (CardView) views[15];
        CardView cardView11 = (CardView) views[11];
        CardView cardView17 = (CardView) views[17];
        CardView secondaryCard = (CardView) views[9];
        CardView cardView13 = (CardView) views[13];
        FrameLayout frameContainer = (FrameLayout) views[2];
        LinearLayout actionsLayout = (LinearLayout) views[25];
        Guideline guideline28 = (Guideline) views[28];
        Guideline guideline21 = (Guideline) views[21];
        Guideline guideline22 = (Guideline) views[22];
        Guideline guideline19 = (Guideline) views[19];
        Guideline guideline23 = (Guideline) views[23];
        Guideline guideline20 = (Guideline) views[20];
        LinearLayout linearLayout3 = (LinearLayout) views[3];
        return new VideoCallBindingImpl(view, views, primaryImage, secondaryImage, tertiaryImage, cardView26, mainCard, cardView11, cardView17, secondaryCard, cardView13, frameContainer, actionsLayout, guideline28, guideline21, guideline22, guideline19, guideline23, guideline20, linearLayout3);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private VideoCallBindingImpl(View view, Object[] views, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, CardView cardView26, CardView mainCard, CardView cardView11, CardView cardView17, CardView secondaryCard, CardView cardView13, FrameLayout frameContainer, LinearLayout actionsLayout, Guideline guideline28, Guideline guideline21, Guideline guideline22, Guideline guideline19, Guideline guideline23, Guideline guideline20, LinearLayout linearLayout3) {
        // Cast straight from slots here: containers 7 and 24, featured video 27, bottom layout 8,
        // local video 30, loading bar 1, participant list 29, and tiles 16, 12, 18, 10 and 14 in
        // that order. So the base's participantPreviewOne and participantPreviewTwo are the views
        // in slots 10 and 14.
        super(
                null,
                view,
                primaryImage,
                secondaryImage,
                tertiaryImage,
                mainCard,
                secondaryCard,
                frameContainer,
                actionsLayout,
                (ConstraintLayout) views[7],
                (ConstraintLayout) views[24],
                (VideoTextureView) views[27],
                (LinearLayout) views[8],
                (VideoView) views[30],
                (ProgressBar) views[1],
                (RecyclerView) views[29],
                (VideoTextureView) views[16],
                (VideoTextureView) views[12],
                (VideoTextureView) views[18],
                (VideoTextureView) views[10],
                (VideoTextureView) views[14]
        );
        // All bits set. invalidateAll below replaces this with 2, which is still non-zero.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        // The loading bar and the root (above) were matched by tag, so both tags are cleared.
        this.loadingBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the bits together means an invalidation from another thread is
        // either handled in this pass or left set for the next.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.bindingVariable;
        // Example: after setPrimaryColor, j = 2 and 2 & 3 = 2, so the loading bar receives the new
        // value.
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
            // 2 alone passes mask 3, so every invalidation rebinds the loading bar.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
