/*
 * Binding for an assistant layout with an included progress layout. It collects the views into
 * array slots, with the included progress binding in slot 4, passes them to AssistantBindingBase,
 * and on rebind applies textColor to the title and button text and tintColor to the button and the
 * progress bar. invalidateAll, hasPendingBindings and executeBindings each also forward to the
 * included progress binding, so the child is reset, checked and rebound together with this
 * binding.
 */
package app.ui.binding2;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;

public final class InductionAssistantBinding extends AssistantBindingBase {

    /**
     * 11 is the slot count. setIncludes on root slot 0 declares one included layout by name, the
     * slot 4 that receives its binding, and its layout resource id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts.setIncludes(
                0,
                new String[]{"snackbar_induction_assistant_progress"},
                new int[]{4},
                new int[]{2131558863}
        );

        viewIdToIndex = new SparseIntArray();
        // The ids map to slots 5 to 10. Slots 0 to 4 hold the root, the button, the title, the
        // progress bar and the included binding.
        viewIdToIndex.put(2131362609, 5);

        viewIdToIndex.put(2131363601, 6);
        viewIdToIndex.put(2131363599, 7);
        viewIdToIndex.put(2131362854, 8);

        viewIdToIndex.put(2131363222, 9);
        viewIdToIndex.put(2131363154, 10);
    }

    public long pendingFlags;

    public final ProgressBar progressBar;

    public InductionAssistantBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, includedLayouts, viewIdToIndex));
    }

    private InductionAssistantBinding(View view, Object[] bindings) {
        super(
                null,
                view,
                (AppCompatTextView) bindings[2],
                (CustomButton) bindings[1],
                (HeaderAssistant) bindings[5],
                (LinearLayout) bindings[8],
                (FrameLayout) bindings[10],
                (RecyclerView) bindings[9],
                (ProgressItemBindingBase) bindings[4]
        );

        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        CustomButton actionButton = (CustomButton) bindings[1];

        HeaderAssistant assistant = (HeaderAssistant) bindings[5];
        LinearLayout contentLayout = (LinearLayout) bindings[8];
        FrameLayout containerLayout = (FrameLayout) bindings[10];

        RecyclerView listView = (RecyclerView) bindings[9];
        ProgressItemBindingBase progressBinding =
                (ProgressItemBindingBase) bindings[4];

        AppCompatTextView labelView = (AppCompatTextView) bindings[7];
        AppCompatTextView countView = (AppCompatTextView) bindings[6];


        this.pendingFlags = -1L;
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // The base class has no progress-bar field, so slot 3 is cast and stored here before its
        // tag is cleared.
        progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 (value 8) is set. The included binding is then invalidated too, so both rebind
            // in the same pass.
            this.pendingFlags = 8L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts.
        return this.progressBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int textColorValue;
        int tintColorValue;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        tintColorValue = this.tintColor;
        textColorValue = this.textColor;
        // Mask 10 covers bits 1 and 3, and mask 12 covers bits 2 and 3. After invalidateAll the
        // flags are 8, so 8 & 12 = 8 sets the text colours and 8 & 10 = 8 applies the tint: bit 3
        // refreshes both.
        long tintDirty = flags & 10;
        if ((flags & 12) != 0) {
            this.titleView.setTextColor(textColorValue);
            BindingAdapterKt.setButtonTextColor(this.actionButton, textColorValue);
        }
        if (tintDirty != 0) {
            BindingAdapterKt.applyCustomColor(
                    this.actionButton, tintColorValue);
            BindingAdapters.setProgressColor(this.progressBar, tintColorValue);
        }
        // The included binding runs its pending work after this binding's colours are set, inside
        // the same pass.
        this.progressBinding.executePendingBindings();
    }
}
