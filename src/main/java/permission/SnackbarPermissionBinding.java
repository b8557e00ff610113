package permission;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of snackbar_permission, the permission notice bar included by the shop categories,
 * health form and QR screens. The layout binds no variable, so a pass only clears its flag.
 */
public final class SnackbarPermissionBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public SnackbarPermissionBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SnackbarPermissionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
