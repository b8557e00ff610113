/*
 * Concrete weigh-screen binding that maps the layout's views, wires in the included snackbar
 * binding, and pushes state into the progress bar. setAccentColor sets bit 2 and requests a
 * rebind. executeBindings applies the state when bit 2 or 4 is set, then flushes the snackbar's
 * own pending bindings.
 */
package databinding.forms;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;
import permission.SnackbarPermissionBinding;

public final class HeaderBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsToIndex;
    public long dirtyBits;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        // The root at index 0 includes snackbar_permission, and the binding of that included
        // layout goes into slot 2.
        layouts.setIncludes(0, new String[]{"snackbar_permission"}, new int[]{2}, new int[]{2131558864});
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdsToIndex = sparseArray;
        sparseArray.put(2131363448, 3);
        sparseArray.put(2131362615, 4);
        sparseArray.put(2131362758, 5);
    }

    public HeaderBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, includedLayouts, viewIdsToIndex));
    }

    private HeaderBindingImpl(View view, Object[] viewIds) {
        // Slot 1 holds the progress bar, and slot 2 holds the included snackbar binding rather
        // than a plain view.
        super(null, view, (HeaderDoubleText) viewIds[4], (ProgressBar) viewIds[1], (SnackbarPermissionBinding) viewIds[2], (ToolbarComponent) viewIds[3]);
        // Mapped but not bound to a field.
        AppCompatImageView unusedImage = (AppCompatImageView) viewIds[5];
        this.dirtyBits = -1L;
        ((CoordinatorLayout) viewIds[0]).setTag(null);
        this.progressBar.setTag(null);
        ViewDataBinding snackbarBinding = this.snackBar;
        if (snackbarBinding != null) {
            setContainedBinding(snackbarBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setAccentColor(int accentColor) {
        this.state = accentColor;
        synchronized (this) {
            // Example: setAccentColor(x) sets bit 2, and 2 & 6 = 2 in executeBindings, so the
            // progress bar receives x on the next pass.
            this.dirtyBits |= 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        int state = this.state;
        if ((dirtyBits & 6) != 0) {
            BindingAdapters.applyProgressState(this.progressBar, state);
        }
        // The included binding is flushed on every pass, even when none of this binding's bits
        // were set.
        this.snackBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Pending work in the included snackbar binding also counts as pending here.
        return this.snackBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 4L;
        }
        // Invalidating this binding also invalidates the included one, so both rebind together.
        this.snackBar.invalidateAll();
        requestRebind();
    }
}
