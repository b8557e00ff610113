/*
 * Concrete binding for ButtonIncludeBaseBinding whose included part is a search layout bound as a
 * plain SearchBarBinding. The constructor maps five view slots, builds that binding from slot 3
 * and stores it as termsView. Each pass then sets the button's text colour to 0 and calls
 * BindingAdapters.resetButton, and invalidateAll is the only shown code that sets dirty bits.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.databinding3.SearchBarBinding;
import app.notification2.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarContentBinding extends ButtonIncludeBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362281, 3);
        sparseIntArray.put(2131363455, 4);
    }

    public long dirtyFlags = -1L;

    public ToolbarContentBinding(View view) {
        // Slots 0 to 2 are the tagged views cleared below, and slots 3 and 4 come from viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    private ToolbarContentBinding(View view, Object[] bindings) {
        // bindSearchBar runs before super, so a missing child aborts construction. The local field
        // count here is 0.
        super(null, view, 0, (CustomButton) bindings[2], bindSearchBar(bindings[3]));
        CustomButton customButton = (CustomButton) bindings[2];
        TrainigymLabel trainigymLabel = (TrainigymLabel) bindings[4];
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Binds the included search layout; fails when one of its required child views is missing.
    private static SearchBarBinding bindSearchBar(Object obj) {
        // A null slot gives a null termsView with no checks.
        if (obj != null) {
            View root = (View) obj;
            // id moves to each child's id before its lookup, so the message names the first
            // missing child.
            int id = 2131362262;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362262);
            if (content != null) {
                id = 2131362398;
                TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362398);
                if (searchInput != null) {
                    id = 2131362399;
                    // This layout, the header and the text view are checked for presence only and
                    // are not kept in the result.
                    if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131362399) != null) {
                        id = 2131362613;
                        if ((HeaderDoubleText) ViewBindings.findChildViewById(root, 2131362613) != null) {
                            id = 2131363448;
                            if ((ToolbarComponent) ViewBindings.findChildViewById(root, 2131363448) != null) {
                                id = 2131363651;
                                if ((TextView) ViewBindings.findChildViewById(root, 2131363651) != null) {
                                    // Only the content layout and the search input are passed on.
                                    // The root cast throws ClassCastException if the root is not a
                                    // NestedScrollView.
                                    return new SearchBarBinding((NestedScrollView) root, content, searchInput);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 6 (bit 1 or bit 2) runs the text colour step and mask 5 (bit 0 or bit 2) runs the
        // reset. invalidateAll's 4 runs both, text colour first.
        long resetFlags = 5 & flags;
        if ((flags & 6) != 0) {
            this.button.setTextColor(
                    0);
        }
        if (resetFlags != 0) {
            BindingAdapters.resetButton(this.button);
        }
    }
}
