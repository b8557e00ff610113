/*
 * Maps the tabbed toolbar layout's views and passes them to its parent class's constructor. No
 * expression is bound: invalidateAll sets a flag and requests a rebind, hasPendingBindings reports
 * that flag, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public final class TabbedToolbarBindingImpl extends TabbedToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363448, 1);
    sViewsWithIds.put(2131362565, 2);
    sViewsWithIds.put(2131363841, 3);
    sViewsWithIds.put(2131362652, 4);
    sViewsWithIds.put(2131363755, 5);
    sViewsWithIds.put(2131363757, 6);
    sViewsWithIds.put(2131363758, 7);
    sViewsWithIds.put(2131363746, 8);
    sViewsWithIds.put(2131363297, 9);
    sViewsWithIds.put(2131363760, 10);
    sViewsWithIds.put(2131363765, 11);
    sViewsWithIds.put(2131363298, 12);
  }

  public TabbedToolbarBindingImpl(View _root) {
    // Thirteen slots: 0 the root LinearLayout, and 1 to 12 the views whose ids sViewsWithIds maps
    // to those indices.
    this(_root, ViewDataBinding.mapBindings(null, _root, 13, null, sViewsWithIds));
  }

  private TabbedToolbarBindingImpl(View _root, Object[] _bindings) {
    super(null, _root
        , (TabLayout) _bindings[4]
        , (View) _bindings[9]
        , (View) _bindings[12]
        , (ToolbarComponent) _bindings[1]
        , (TextView) _bindings[8]
        , (TextView) _bindings[5]
        , (TextView) _bindings[6]
        , (TextView) _bindings[7]
        , (TextView) _bindings[10]
        , (TextView) _bindings[11]
        , (ViewPager2) _bindings[3]
        );
    // View without a field is still type-checked
    FrameLayout frameLayout = (FrameLayout) _bindings[2];
    // The FrameLayout from slot 2 is not a constructor argument, so it is stored in this field by
    // direct assignment.
    this.vProductDetailDescriptionDivider = frameLayout;
    ((LinearLayout) _bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value would do, since executeBindings never reads the flags before clearing
        // them.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock is all a rebind does here; afterwards hasPendingBindings returns
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
