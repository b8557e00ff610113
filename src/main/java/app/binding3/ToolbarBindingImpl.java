/*
 * Binds the layout of ToolbarBindingBase, whose one variable, mTextColor, becomes the text colour
 * of toolbarBindingComponent. setTextColor in the base stores the colour and calls invalidateAll,
 * which sets the flags to 4 and requests a rebind. executeBindings then clears the flags and
 * applies the colour.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;
import androidx.databinding.ViewDataBinding;

public final class ToolbarBindingImpl extends ToolbarBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The colour is read after the flags are cleared and outside the lock, so a colour stored
        // during this pass is still applied, at the latest by the pass that its own invalidateAll
        // schedules.
        int i = this.mTextColor;
        // Bits 1 and 4 apply the colour; for example, after setTextColor the flags are 4, and 4 &
        // 5 = 4.
        if ((j & 5) != 0) {
            this.toolbarBindingComponent.setTextColor(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(2131363448, 2);
        viewsWithIds.put(2131362613, 3);
        viewsWithIds.put(2131363658, 4);
        viewsWithIds.put(2131363659, 5);
        viewsWithIds.put(2131363660, 6);
        viewsWithIds.put(2131363455, 7);
    }

    public ToolbarBindingImpl(View view) {
        // 8 slots: the root in 0, the bound text view in 1 and the six ids from viewsWithIds in 2
        // to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewsWithIds));
    }

    private ToolbarBindingImpl(View view, Object[] mapBindings) {
        super(null, view, (TextView) mapBindings[1], (HeaderDoubleText) mapBindings[3], (ToolbarComponent) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[6]);
        TextView textView = (TextView) mapBindings[1];
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) mapBindings[3];
        ToolbarComponent toolbarComponent = (ToolbarComponent) mapBindings[2];
        TrainigymLabel trainigymLabel = (TrainigymLabel) mapBindings[7];
        // Clears the text view's tag now that the view has been mapped into slot 1.
        this.toolbarBindingComponent.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
