/*
 * Concrete binding for ButtonIncludeBinding: it maps the layout's views into five slots, builds
 * the header's ProfileFormBinding from the view in slot 3, and on each pass applies iconRes and
 * tintColor to the action button through BindingAdapterKt. dirtyFlags holds the pending bits under
 * this object's lock, and invalidateAll is the only shown code that sets them.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.booking.ui4.BindingAdapter;
import app.ui.binding3.ProfileFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import app.booking.ui4.BindingAdapterKt;

public final class IncludeFormBinding extends ButtonIncludeBinding {

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362276, 3);
        sparseIntArray.put(2131363455, 4);
    }

    public long dirtyFlags = -1L;

    public IncludeFormBinding(View view) {
        // Slots 0 to 2 are the tagged views cleared below, and slots 3 and 4 are found by id
        // through viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    private IncludeFormBinding(View view, Object[] bindings) {
        // bindHeader runs before super, so a missing header child aborts construction with its
        // exception.
        super(null, view, (CustomButton) bindings[2], bindHeader(bindings[3]));
        CustomButton customButton = (CustomButton) bindings[2];
        TrainigymLabel trainigymLabel = (TrainigymLabel) bindings[4];
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Binds the included header layout; fails when one of its required child views is missing.
    private static ProfileFormBinding bindHeader(Object obj) {
        // A null slot skips every check and gives a null header binding.
        if (obj != null) {
            View root = (View) obj;
            // id moves to each child's id just before its lookup, so when the chain breaks it
            // names the first missing child. For example, if the first two are found but the third
            // is not, id holds the third lookup's id at the throw.
            int id = 2131362404;
            TextInputEditText firstField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362404);
            if (firstField != null) {
                id = 2131362405;
                TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362405);
                if (firstLayout != null) {
                    id = 2131362408;
                    TextInputEditText secondField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362408);
                    if (secondField != null) {
                        id = 2131362409;
                        TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362409);
                        if (secondLayout != null) {
                            id = 2131362606;
                            HeaderDoubleText header = (HeaderDoubleText) ViewBindings.findChildViewById(root, 2131362606);
                            if (header != null) {
                                id = 2131363257;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, 2131363257);
                                if (scrollView != null) {
                                    id = 2131363448;
                                    ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(root, 2131363448);
                                    if (toolbar != null) {
                                        id = 2131363642;
                                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363642);
                                        if (titleView != null) {
                                            // Every lookup succeeded. The root is cast to
                                            // RelativeLayout, so a root of any other type throws
                                            // ClassCastException instead.
                                            return new ProfileFormBinding((RelativeLayout) root, firstField, firstLayout,
                                                    secondField, secondLayout, header, scrollView, toolbar, titleView, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the id into its
            // resource name for the message.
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
            // 4 is bit 2, which both masks in executeBindings include, so one call forces both
            // steps.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a bit set during the pass is kept for the next
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int iconRes = this.iconRes;
        int tintColor = this.tintColor;
        // Bit 0 (mask 5) sends iconRes to applyCustomColor and bit 1 (mask 6) sends tintColor to
        // setButtonTextColor. Bit 2 from invalidateAll hits both.
        long tintFlags = 6 & flags;
        if ((flags & 5) != 0) {
            BindingAdapterKt.applyCustomColor(this.actionButton, iconRes);
        }
        if (tintFlags != 0) {
            BindingAdapterKt.setButtonTextColor(this.actionButton, tintColor);
        }
    }
}
