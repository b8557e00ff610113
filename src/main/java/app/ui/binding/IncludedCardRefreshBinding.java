package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.databinding3.SearchBarBinding;
import app.notification2.BindingAdapters;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a refreshable list screen whose included search bar is wrapped by hand. bindIncludedCard
 * turns slot 2 of the mapped views into a SearchBarBinding, after checking that six child views
 * exist. A rebind after invalidateAll passes pendingFlags to setProgressState for the progress
 * bar.
 */
public final class IncludedCardRefreshBinding extends AbstractIncludedRefreshBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public IncludedCardRefreshBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
  }

  private IncludedCardRefreshBinding(View root, Object[] bindings) {
    // bindIncludedCard runs as an argument to super, before this constructor's body, so a missing
    // child view aborts construction with a NullPointerException.
    super(null, root, bindIncludedCard(bindings[2]), (FrameLayout) bindings[5], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Builds the binding of the included card layout, failing when one of its required views is missing.
  private static SearchBarBinding bindIncludedCard(Object included) {
    // A null slot yields a null includedCardBinding instead of an exception.
    if(included == null) {
        return null;
      }
    View cardRoot = (View) included;
    // id is updated before each lookup, so when a lookup fails it still holds the id being
    // searched. For example, if both cards are found but the first image view is not, the message
    // names that image view's resource.
    int id = 2131362076;
    CardView firstCard = (CardView) ViewBindings.findChildViewById(cardRoot, 2131362076);
    if(firstCard != null) {
        id = 2131362079;
        CardView secondCard = (CardView) ViewBindings.findChildViewById(cardRoot, 2131362079);
        if(secondCard != null) {
            id = 2131362763;
            if((AppCompatImageView) ViewBindings.findChildViewById(cardRoot, 2131362763) != null) {
                id = 2131362764;
                if((AppCompatImageView) ViewBindings.findChildViewById(cardRoot, 2131362764) != null) {
                    id = 2131363785;
                    if((TextView) ViewBindings.findChildViewById(cardRoot, 2131363785) != null) {
                        id = 2131363786;
                        if((TextView) ViewBindings.findChildViewById(cardRoot, 2131363786) != null) {
                            // Only the two cards are passed on; the two image views and two text
                            // views are checked for presence but not kept.
                            return new SearchBarBinding((LinearLayout) cardRoot, firstCard, secondCard);
                          }
                      }
                  }
              }
          }
      }
    // getResourceName turns the failing id into the resource's full name for the exception
    // message.
    String resourceName = cardRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int pendingFlags = this.pendingFlags;
    // Worked example: invalidateAll sets the flags to 2, and 2 & 3 = 2, so the current
    // pendingFlags reaches setProgressState.
    if((dirtyFlags & 3) != 0) {
        BindingAdapters.setProgressState(this.progressBar, pendingFlags);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    // Slot 2 is found by id rather than through an include map, so bindings[2] is a plain View
    // that bindIncludedCard wraps.
    viewIdMap.put(2131362199, 2);
    viewIdMap.put(2131363383, 3);
    viewIdMap.put(2131363191, 4);
    viewIdMap.put(2131362568, 5);
  }
}
