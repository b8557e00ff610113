/*
 * Binds a thirteen-slot layout with a LinearLayout root, a TextView label and two plain views. The
 * label is exposed through SingleTextBinding and the two views as mboundView1 and mboundView2.
 * When flag value 2 or 4 is set, a bind pass sets the label's text color to 0. On API 21 and above
 * it also sets both views' background tints to 0.
 */
package app.binding2;

import android.os.Build;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.zalnerix.common.component.GridViewDynamic;
import androidx.databinding.ViewDataBinding;

public final class ComposeTextBinding extends SingleTextBinding {
    /**
     * Nine ids map to slots 4 through 12. Slots 1 to 3 come from binding tags, and slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final View mboundView1;
    public final View mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362904, 4);
        sparseIntArray.put(2131362279, 5);
        sparseIntArray.put(2131362563, 6);
        sparseIntArray.put(2131362557, 7);
        sparseIntArray.put(2131363724, 8);
        sparseIntArray.put(2131363259, 9);
        sparseIntArray.put(2131362587, 10);
        sparseIntArray.put(2131363465, 11);
        sparseIntArray.put(2131362072, 12);
    }

    public ComposeTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private ComposeTextBinding(View root, Object[] objArr) {
        super(null, root, (TextView) objArr[3]);
        // All bits stay set only until invalidateAll below replaces the word with 4.
        this.mDirtyFlags = -1L;
        Button button = (Button) objArr[12];
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        ComposeView composeView = (ComposeView) objArr[7];
        ComposeView composeView2 = (ComposeView) objArr[6];
        GridViewDynamic gridViewDynamic = (GridViewDynamic) objArr[10];
        LinearLayout linearLayout2 = (LinearLayout) objArr[4];
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) objArr[9];
        TextView textView2 = (TextView) objArr[11];
        TextView textView3 = (TextView) objArr[8];
        this.label.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.mboundView1 = (View) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step matters: an invalidation that arrives
        // while views are being updated is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 6) != 0) {
            this.label.setTextColor(0);
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // backgrounds while the label color still changes.
            if (Build.VERSION.SDK_INT >= 21) {
                this.mboundView1.setBackgroundTintList(ColorStateList.valueOf(0));
                this.mboundView2.setBackgroundTintList(ColorStateList.valueOf(0));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 6 checked in executeBindings, so the queued pass applies
            // every color.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
