/*
 * Concrete binding for the exercise filter header. mapBindings fills a thirteen-slot array, which
 * includes a nested card binding from the single declared include, and the constructor registers
 * that binding as contained. setColor stores a colour and sets bit 2; invalidateAll sets bit 4 and
 * invalidates the nested binding. When either bit is set, executeBindings colours all four
 * selector buttons, then it runs the nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutEditFullBinding extends WorkoutEditBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 4.
     */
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
        // Mask 6 covers bits 2 and 4. After setColor the flags hold 2 (2 & 6 = 2), and after
        // invalidateAll they hold 4 (4 & 6 = 4); either way the buttons take the current colour.
        if ((dirtyFlagSnapshot & 6L) != 0L) {
            SelectorButtonCustom view = this.firstButton;
            // Kotlin null checks: a null button throws before any later button is coloured.
            Intrinsics.checkNotNullParameter(view, "view");
            view.setCustomColor(colorText);
            SelectorButtonCustom view2 = this.secondButton;
            Intrinsics.checkNotNullParameter(view2, "view");
            view2.setCustomColor(colorText);
            SelectorButtonCustom view3 = this.thirdButton;
            Intrinsics.checkNotNullParameter(view3, "view");
            view3.setCustomColor(colorText);
            SelectorButtonCustom view4 = this.fourthButton;
            Intrinsics.checkNotNullParameter(view4, "view");
            view4.setCustomColor(colorText);
        }
        // Runs the nested card binding on every pass, whatever this binding's flags are, so its
        // pending updates go out in the same pass.
        includedItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (includedItem.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        includedItem.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setColor(int color) {
        this.color = color;
        synchronized (this) {
            // ORs rather than replaces, so a full invalidation still pending (bit 4) is kept
            // alongside the colour bit.
            dirtyFlags |= 0x2L;
        }
        // notifyChange tells observers registered on this binding that it changed; requestRebind
        // then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            includedLayouts = new ViewDataBinding.IncludedLayouts(13);
            // One include, inside the view in slot 0: the named layout, with its binding placed in
            // slot 5.
            includedLayouts.setIncludes(
                    0,
                    new String[]{"item_option_button_with_text_custom"},
                    new int[]{5},
                    new int[]{2131558732}
            );
            viewIdMap = new SparseIntArray();
            viewIdMap.put(
                    2131363448,
                    6
            );
            viewIdMap.put(
                    2131362444,
                    7
            );
            viewIdMap.put(
                    2131362443,
                    8
            );
            viewIdMap.put(
                    2131362590,
                    9
            );
            viewIdMap.put(
                    2131363771,
                    10
            );
            viewIdMap.put(
                    2131363770,
                    11
            );
            viewIdMap.put(
                    2131363626,
                    12
            );
    }

    public WorkoutEditFullBinding(View root) {
        // Thirteen slots: 0 the root LinearLayout, 1 to 4 the buttons in reverse order
        // (fourthButton is 1, firstButton 4), 5 the nested binding, then toolbar 6, search 8,
        // container 9, subtitle 11 and title 12.
        this(root, ViewDataBinding.mapBindings(null, root, 13, includedLayouts, viewIdMap));
    }

    private WorkoutEditFullBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (SelectorButtonCustom) bindings[4],
                (SelectorButtonCustom) bindings[3],
                (CardImageTextBinding) bindings[5],
                (SelectorButtonCustom) bindings[2],
                (SelectorButtonCustom) bindings[1],
                (TextInputEditText) bindings[8],
                (LinearLayout) bindings[9],
                (ToolbarComponent) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[11]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
          // Makes this binding the nested binding's container. It is skipped when mapBindings
          // found no include for slot 5.
          if (includedItem != null) setContainedBinding(includedItem);

        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
