/*
 * Finds the dialog's views with mapBindings: the four ids fill slots 3 to 6, and the tagged root,
 * message and description fill slots 0 to 2. executeBindings applies the two colour fields
 * according to the dirty bits. Assigning a colour field does not set any dirty bit, so the change
 * shows only after invalidateAll or another call that sets the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binds layout_permission_dialog: bit 1 of dirtyFlags is textColor, bit 2 backgroundColor, bit 4 a
 * full rebind. The background colour fills the dialog, the text colour the message and description.
 */
public final class PermissionDialogBindingImpl extends PermissionDialogBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_dialog_toolbar, 3);
        sViewsWithIds.put(R.id.permission_dialog_header, 4);
        sViewsWithIds.put(R.id.permission_dialog_accept_button, 5);
        sViewsWithIds.put(R.id.permission_dialog_cancel_button, 6);
    }

    public long dirtyFlags = -1L;

    public PermissionDialogBindingImpl(View root) {
        // 7 is the number of binding slots: three tagged views plus the four ids in sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PermissionDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, (ToolbarComponent) bindings[3], (HeaderDoubleText) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (CustomButton) bindings[5], (CustomButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags the layout put on these views once they have been mapped.
        this.messageText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, so the next pass matches both masks (4 & 5 and 4 & 6 are
            // nonzero) and applies both colours.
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
        // Flags are copied and cleared under the lock, so a change marked while bindings run is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int text = this.textColor;
        int background = this.backgroundColor;
        // Mask 5 covers textColor or a full rebind: a flag of 1 or 4 recolours both texts, while 2
        // alone does not.
        if ((flags & 5) != 0) {
            this.messageText.setTextColor(text);
            this.descriptionText.setTextColor(text);
        }
        // Mask 6 covers backgroundColor or a full rebind: a flag of 2 or 4 repaints the root,
        // while 1 alone does not.
        if ((flags & 6) != 0) {
            getRoot().setBackgroundColor(background);
        }
    }
}
