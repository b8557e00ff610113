/*
 * Concrete binding for the four-text layout. mapBindings fills a seven-slot array, the private
 * constructor hands five of its views to ConstraintTextsBinding, and invalidateAll marks the
 * binding dirty. On each rebind where the dirty bits call for it, executeBindings copies the
 * inherited color into the second text's text colour.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ConstraintTextsLayoutBinding extends ConstraintTextsBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        int colorText = color;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the colour is applied. A later
        // rebind with flags at 0 leaves the text as it is, so a new color needs an invalidateAll
        // to show.
        if ((dirtyFlagSnapshot & 3L) != 0L) {

            this.secondText.setTextColor(colorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, the value the mask test in executeBindings picks up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            viewIdMap.put(
                    2131363492,
                    2
            );
            viewIdMap.put(
                    2131362916,
                    3
            );
            viewIdMap.put(
                    2131363810,
                    4
            );
            viewIdMap.put(
                    2131363787,
                    5
            );
            viewIdMap.put(
                    2131363293,
                    6
            );
    }

    public ConstraintTextsLayoutBinding(View root) {
        // Seven slots, with slot 0 the root FrameLayout. Slot order differs from the parameter
        // order: container is 3, firstText 2, secondText 1, thirdText 5 and fourthText 4.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, ConstraintTextsLayoutBinding.viewIdMap));
    }

    private ConstraintTextsLayoutBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // secondText is the one view executeBindings updates, and its tag is cleared along with
        // the root FrameLayout's.
        this.secondText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
