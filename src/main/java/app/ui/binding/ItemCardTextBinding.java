/*
 * Concrete binding for the icon-and-title card. mapBindings fills a four-slot array, the card,
 * icon and title go to CardImageTextBinding, and invalidateAll marks the binding dirty. The base
 * setTextColor calls invalidateAll, so each colour change sets the flags to 2, and the next rebind
 * tints the icon and colours the title.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class ItemCardTextBinding extends CardImageTextBinding {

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

        int colorText = textColor;
        // setTextColor leaves the flags at 2, and 2 & 3 = 2, so both views take the new colour. A
        // rebind with no change in between sees 0 and skips.
        if ((dirtyFlagSnapshot & 3L) != 0L) {

            // Image tint lists need API 21; below it only the title is recoloured.
            if (Build.VERSION.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(colorText));
            }
            this.titleView.setTextColor(colorText);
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
            // Sets the flags to exactly 2, which both the constructor and setTextColor rely on to
            // trigger the colour update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            viewIdMap.put(
                    2131362221,
                    3
            );
    }

    public ItemCardTextBinding(View root) {
        // Slot 3, the card, is the only one listed in viewIdMap. Slots 0 to 2 (root FrameLayout,
        // icon, title) are not listed.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, ItemCardTextBinding.viewIdMap));
    }

    private ItemCardTextBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (MaterialCardView) bindings[3],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
