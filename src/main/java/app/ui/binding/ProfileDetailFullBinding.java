/*
 * Concrete binding for the exercise row, built from a thirteen-slot array that mapBindings fills.
 * The slot for the included card layout holds a nested data binding. The constructor registers it
 * as contained, and executeBindings, hasPendingBindings and invalidateAll pass through to it. The
 * header slot holds a plain view, which bindHeader wraps in a TextFieldRowBinding, throwing if its
 * card or image child is missing. This binding updates no views itself, so its own flags count
 * only in pending checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding3.TextFieldRowBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDetailFullBinding extends ProfileDetailBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested card binding keeps its own dirty state, so it is run here; without this call
        // its pending updates would wait for a separate rebind.
        itemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the nested binding counts as pending here, so callers that wait on
        // hasPendingBindings also wait for it.
        if (itemBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full rebind also redraws the included card.
        itemBinding.invalidateAll();

        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            includedLayouts = new ViewDataBinding.IncludedLayouts(13);
            // Declares one include inside the view in slot 1: the layout named here, with its
            // binding placed in slot 3.
            includedLayouts.setIncludes(
                    1,
                    new String[]{"item_option_button_only_text_custom"},
                    new int[]{3},
                    new int[]{2131558730}
            );
            viewIdMap = new SparseIntArray();
            viewIdMap.put(
                    2131362105,
                    2
            );
            viewIdMap.put(
                    2131362955,
                    4
            );
            viewIdMap.put(
                    2131362920,
                    5
            );
            viewIdMap.put(
                    2131362653,
                    6
            );
            viewIdMap.put(
                    2131362571,
                    7
            );
            viewIdMap.put(
                    2131362818,
                    8
            );
            viewIdMap.put(
                    2131363788,
                    9
            );
            viewIdMap.put(
                    2131363791,
                    10
            );
            viewIdMap.put(
                    2131363618,
                    11
            );
            viewIdMap.put(
                    2131362596,
                    12
            );
    }

    public ProfileDetailFullBinding(View root) {
        // Thirteen slots: 0 the root FrameLayout, 1 the ConstraintLayout holding the include, 2
        // the header view, 3 the nested binding, and 4 to 12 the listed views.
        this(root, ViewDataBinding.mapBindings(null, root, 13, includedLayouts, viewIdMap));
    }

    private ProfileDetailFullBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                bindHeader(bindings[2]),
                (AbstractCardTextBinding) bindings[3],
                (ShapeableImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[10]
        );
          // Makes this binding the nested binding's container. It is skipped when mapBindings
          // found no include for slot 3.
          if (itemBinding != null) setContainedBinding(itemBinding);

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Binds the included header layout; a missing required child view is an error.
    private static TextFieldRowBinding bindHeader(Object headerView) {
        // With no header view in slot 2, headerBinding is null rather than an error.
        if (headerView == null) {
            return null;
        }
        View view = (View) headerView;
        // missingId tracks the next child to look for, so the message names the first one not
        // found. A missing card reports the card ID; a card found without an image reports the
        // image ID.
        int missingId = 2131362221;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362221);
        if (cardView != null) {
            missingId = 2131362766;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362766);
            if (imageView != null) {
                return new TextFieldRowBinding((FrameLayout) view, cardView, imageView, 4);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
