/*
 * Binds the tabbed search header, including an option-button layout, and applies mTextColor to the
 * two sort texts and the tab labels. The constructor maps nineteen slots, registers the included
 * binding as a child and calls invalidateAll, which also invalidates that child.
 * hasPendingBindings and executeBindings likewise check and run the child after this binding's own
 * flags. So one rebind of the header also refreshes the option button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.component.SearchComponent;

import app.databinding3.OptionButtonWithTextBinding;
import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class TabbedSearchBindingImpl extends TabbedSearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The view in slot 2, the header layout, includes item_option_button_with_text. Its binding
    // goes to slot 5, where the constructor reads it as optionButton.
    sIncludes.setIncludes(2, new String[] {"item_option_button_with_text"}, new int[] {5}, new int[] {2131558731});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363261, 6);
    sViewsWithIds.put(2131362886, 7);
    sViewsWithIds.put(2131363754, 8);
    sViewsWithIds.put(2131363236, 9);
    sViewsWithIds.put(2131362284, 10);
    sViewsWithIds.put(2131363747, 11);
    sViewsWithIds.put(2131363748, 12);
    sViewsWithIds.put(2131362810, 13);
    sViewsWithIds.put(2131363763, 14);
    sViewsWithIds.put(2131362592, 15);
    sViewsWithIds.put(2131363767, 16);
    sViewsWithIds.put(2131363768, 17);
    sViewsWithIds.put(2131363299, 18);
  }

  public TabbedSearchBindingImpl(View _root) {
    // sIncludes is passed here so the included layout gets its own binding instead of being mapped
    // as a plain view.
    this(_root, ViewDataBinding.mapBindings(null, _root, 19, sIncludes, sViewsWithIds));
  }

  private TabbedSearchBindingImpl(View _root, Object[] _bindings) {
    super(null, _root
        , (OptionButtonWithTextBinding) _bindings[5]
        , (TextView) _bindings[3]
        , (TextView) _bindings[4]
        , (ConstraintLayout) _bindings[10]
        , (LinearLayout) _bindings[2]
        , (AppCompatImageView) _bindings[13]
        , (View) _bindings[7]
        , (RecyclerView) _bindings[9]
        , (SearchComponent) _bindings[6]
        , (TabLayout) _bindings[1]
        , (TextView) _bindings[11]
        , (TextView) _bindings[12]
        , (TextView) _bindings[8]
        , (TextView) _bindings[14]
        , (TextView) _bindings[16]
        , (TextView) _bindings[17]
        );
    // Views without fields are still type-checked
    LinearLayout extraLayout = (LinearLayout) _bindings[15];
    View extraView = (View) _bindings[18];
    if (this.optionButton != null) {
      // Registers the option button as contained in this binding, so its rebinds are driven from
      // here.
      setContainedBinding(this.optionButton);
    }
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.headerLayout.setTag(null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 8 passes the 0xc test in executeBindings, since 8 & 0xc is 8.
        mDirtyFlags = 8;
    }
    optionButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (optionButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int tintColor;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tintColor = mTextColor;
    if ((dirtyFlags & 0xcL) != 0) {
      this.primaryText.setTextColor(tintColor);
      this.secondaryText.setTextColor(tintColor);
      // Selected and unselected tab labels get the same colour, so text colour does not mark the
      // selected tab.
      BindingAdapters.setTabSelectedTextColor(this.tabLayout, tintColor);
      BindingAdapters.setTabUnselectedTextColor(this.tabLayout, tintColor);
    }
    // Runs after this binding's own work, so the included button is bound in the same pass.
    executeBindingsOn(optionButton);
  }
}
