/*
 * Pushes two colours onto the dialog's views: the background colour onto the root and the text
 * colour onto the label. Pending changes are kept as bits in dirtyFlags under the instance lock.
 * invalidateAll marks a full rebind, and executeBindings takes and clears the bits, then applies
 * only the parts they name.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binds the info dialog (layout_button_base): bit 1 of dirtyFlags is backgroundColor, bit 2
 * textColor, bit 4 a full rebind. The background colour fills the dialog, the text colour the label.
 */
public final class InfoDialogBindingImpl extends ButtonBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the action button to slot 1 and the label to slot 2 of the array that mapBindings
        // fills. The root takes slot 0, which is why the array has three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_base_action_button, 1);
        sViewsWithIds.put(R.id.button_base_label_text, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public InfoDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private InfoDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, (CustomButton) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks, 5 and 6, that executeBindings checks, so a full
            // rebind applies both colours.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int background = this.backgroundColor;
        int text = this.textColor;
        // Worked example: flags 1 gives 1&5=1 and 1&6=0, so only the background is set. Flags 2
        // sets only the text colour, and flags 4 sets both.
        if ((flags & 5) != 0) {
            getRoot().setBackgroundColor(background);
        }
        if ((flags & 6) != 0) {
            this.labelText.setTextColor(text);
        }
    }
}
