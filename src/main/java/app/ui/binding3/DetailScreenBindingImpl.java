/*
 * Binds the scheduled-call detail layout. create collects its views into a 36-slot array,
 * type-checks every slot it reads and passes the kept views up to the base. From then on a single
 * long of dirty bits, guarded by the instance lock, drives the cycle. invalidateAll sets a bit and
 * requests a rebind, and executeBindings takes and clears the bits. When either of the low two
 * bits is set, executeBindings passes the base's variable to the progress-bar adapter for the
 * loading bar. hasPendingBindings reports whether bits remain.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class DetailScreenBindingImpl extends DetailScreenBinding {

    /**
     * Maps layout view ids to slot indices in the array mapBindings fills, and every index here
     * lies between 2 and 35. Slots 0 and 1 have no entry, so the root and the loading bar are
     * matched by tag instead. This is why the constructor clears those two tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: invalidateAll stores 2 and executeBindings tests mask 3, so every bind request
     * passes the test; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // Filled once when the class loads and shared by every instance. A new view needs its id
        // here with a fresh slot below the count passed to mapBindings.
        viewIdMap.put(2131362568, 2);
        viewIdMap.put(2131363385, 3);
        viewIdMap.put(2131362854, 4);
        viewIdMap.put(2131363448, 5);
        viewIdMap.put(2131362607, 6);
        viewIdMap.put(2131362282, 7);
        viewIdMap.put(2131363710, 8);
        viewIdMap.put(2131363709, 9);
        viewIdMap.put(2131362891, 10);
        viewIdMap.put(2131362889, 11);
        viewIdMap.put(2131363713, 12);
        viewIdMap.put(2131362931, 13);
        viewIdMap.put(2131363715, 14);
        viewIdMap.put(2131363716, 15);
        viewIdMap.put(2131362803, 16);
        viewIdMap.put(2131362266, 17);
        viewIdMap.put(2131362264, 18);
        viewIdMap.put(2131362802, 19);
        viewIdMap.put(2131363717, 20);
        viewIdMap.put(2131363720, 21);
        viewIdMap.put(2131362267, 22);
        viewIdMap.put(2131362265, 23);
        viewIdMap.put(2131362801, 24);
        viewIdMap.put(2131363718, 25);
        viewIdMap.put(2131363719, 26);
        viewIdMap.put(2131362933, 27);
        viewIdMap.put(2131362263, 28);
        viewIdMap.put(2131362892, 29);
        viewIdMap.put(2131362800, 30);
        viewIdMap.put(2131363712, 31);
        viewIdMap.put(2131363711, 32);
        viewIdMap.put(2131362708, 33);
        viewIdMap.put(2131363714, 34);
        viewIdMap.put(2131362075, 35);
    }

    /** Maps the layout's views into their slots and binds them. */
    public static DetailScreenBindingImpl create(View view) {
        // 36 is the slot count, one more than the highest index 35, so every mapped view has a
        // place. A view the layout lacks leaves its slot null.
        Object[] views = ViewDataBinding.mapBindings(null, view, 36, null, viewIdMap);
        // Slots the base binding does not keep are still type-checked
        Button actionButton = (Button) views[35];
        LinearLayout linearLayout28 = (LinearLayout) views[28];
        FrameLayout frameLayout18 = (FrameLayout) views[18];
        FrameLayout frameLayout23 = (FrameLayout) views[23];
        LinearLayout linearLayout17 = (LinearLayout) views[17];
        LinearLayout linearLayout22 = (LinearLayout) views[22];
        LinearLayout contentLayout = (LinearLayout) views[7];
        FrameLayout frameContainer = (FrameLayout) views[2];
        HeaderDoubleText headerText = (HeaderDoubleText) views[6];
        View view33 = (View) views[33];
        ImageView imageView30 = (ImageView) views[30];
        ImageView imageView24 = (ImageView) views[24];
        ImageView imageView19 = (ImageView) views[19];
        AppCompatImageView appCompatImageView16 = (AppCompatImageView) views[16];
        LinearLayout linearLayout4 = (LinearLayout) views[4];
        FrameLayout frameLayout11 = (FrameLayout) views[11];
        LinearLayout linearLayout10 = (LinearLayout) views[10];
        FrameLayout frameLayout29 = (FrameLayout) views[29];
        View view13 = (View) views[13];
        View view27 = (View) views[27];
        // The loading bar sits in slot 1, filled by tag rather than through viewIdMap. A view of
        // the wrong type in any slot makes its cast throw ClassCastException before the binding
        // exists.
        ProgressBar loadingBar = (ProgressBar) views[1];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) views[3];
        ToolbarComponent toolbar = (ToolbarComponent) views[5];
        TextView titleView = (TextView) views[9];
        TextView subtitleView = (TextView) views[8];
        AppCompatTextView badgeView = (AppCompatTextView) views[32];
        AppCompatTextView textView31 = (AppCompatTextView) views[31];
        TextView captionView = (TextView) views[12];
        TextView valueView = (TextView) views[34];
        AppCompatTextView textView14 = (AppCompatTextView) views[14];
        AppCompatTextView footerView = (AppCompatTextView) views[15];
        AppCompatTextView textView20 = (AppCompatTextView) views[20];
        AppCompatTextView textView25 = (AppCompatTextView) views[25];
        return new DetailScreenBindingImpl(view, views, actionButton, linearLayout28, frameLayout18, frameLayout23, linearLayout17, linearLayout22, contentLayout, frameContainer, headerText, view33, imageView30, imageView24, imageView19, appCompatImageView16, linearLayout4, frameLayout11, linearLayout10, frameLayout29, view13, view27, loadingBar, refreshLayout, toolbar, titleView, subtitleView, badgeView, textView31, captionView, valueView, textView14, footerView, textView20, textView25);
    }

    /** Binds the views the layout's slots hold, as create reads and type-checks them. */
    private DetailScreenBindingImpl(View view, Object[] views, Button actionButton, LinearLayout linearLayout28, FrameLayout frameLayout18, FrameLayout frameLayout23, LinearLayout linearLayout17, LinearLayout linearLayout22, LinearLayout contentLayout, FrameLayout frameContainer, HeaderDoubleText headerText, View view33, ImageView imageView30, ImageView imageView24, ImageView imageView19, AppCompatImageView appCompatImageView16, LinearLayout linearLayout4, FrameLayout frameLayout11, LinearLayout linearLayout10, FrameLayout frameLayout29, View view13, View view27, ProgressBar loadingBar, SwipeRefreshLayout refreshLayout, ToolbarComponent toolbar, TextView titleView, TextView subtitleView, AppCompatTextView badgeView, AppCompatTextView textView31, TextView captionView, TextView valueView, AppCompatTextView textView14, AppCompatTextView footerView, AppCompatTextView textView20, AppCompatTextView textView25) {
        // Hands the base its fifteen kept views. The hint and action views are cast straight from
        // slots 26 and 21 because create did not read them, so a type mismatch in those slots
        // surfaces in this call.
        super(
                null,
                view,
                actionButton,
                contentLayout,
                frameContainer,
                headerText,
                loadingBar,
                refreshLayout,
                toolbar,
                titleView,
                subtitleView,
                badgeView,
                captionView,
                valueView,
                footerView,
                (AppCompatTextView) views[26],
                (AppCompatTextView) views[21]
        );
        // All bits set, so the binding counts as pending from the start. invalidateAll below
        // replaces this with 2, which is still non-zero.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        // The root (above) and the loading bar were matched by their tags, so both tags are
        // cleared once mapping is done.
        this.loadingBar.setTag(null);
        // Ties this binding to the root view so the data binding library can find the binding from
        // the view later.
        setRootTag(view);
        // Requests the first rebind, so the loading bar receives the variable's initial 0 on the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing the bits in one locked step means an invalidateAll from another
        // thread is either handled in this pass or left set for the next. It is never lost between
        // the read and the reset.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released. A setColor racing with this read sets the bits again
        // and requests another rebind, so the later value is applied on the next pass.
        int i = this.bindingVariable;
        // Example: after setColor, j is 2 and 2 & 3 = 2, so the adapter runs with the current
        // variable. A pass with j = 0 changes nothing.
        if ((j & 3) != 0) {
            BindingAdapters.bindProgressBar(this.loadingBar, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of adding to existing bits is enough, because 2 alone passes the
            // one mask executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
