/*
 * Data binding for a card row: the constructor maps the layout's views into a four-slot array,
 * hands the image and two text views to BaseRowBinding, and schedules a first rebind.
 * executeBindings takes and clears dirtyFlags under the object lock and, when bit 1 or 2 was set,
 * sets the title's text color to 0.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class CardRowBinding extends BaseRowBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These ids fill slots 2 and 3; the constructor reads slot 2 as the image and slot 3 as
        // the subtitle.
        sparseIntArray.put(2131362790, 2);
        sparseIntArray.put(2131363698, 3);
    }

    public CardRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private CardRowBinding(View view, Object[] bindings) {
        super(null, view,
                ((ImageView) bindings[2]),
                ((TextView) bindings[1]),
                ((TextView) bindings[3]));
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 3) != 0) {
            this.titleText.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only, which executeBindings' mask 3 catches, so a full invalidate reruns
            // the text-color step.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
