/*
 * Binding built on GridProgressBinding for a CoordinatorLayout layout with a progress bar, scroll
 * view, toolbar, header and text view. The constructor maps six slots and hands the progress bar
 * and text view to the superclass. executeBindings updates progress visibility when bit 0 or 1 of
 * pendingFlags is dirty, with all flag access under synchronized(this).
 */
package wb;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.binding2.GridProgressBinding;

public final class ToolbarBindingImpl extends GridProgressBinding {

   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long pendingFlags = -1L;


   static {
      viewIdToIndex.put(2131363091, 2);
      viewIdToIndex.put(2131363448, 3);
      viewIdToIndex.put(2131362607, 4);
      viewIdToIndex.put(2131363608, 5);
   }

   public ToolbarBindingImpl(View view) {
      this(view, mapBindings(null, view, 6, null, viewIdToIndex));
   }

   private ToolbarBindingImpl(View root, Object[] bindings) {
      super(null, root, (ProgressBar)bindings[1], (TextView)bindings[5], 0);
      // Header, scroll view and toolbar are cast only to check their types; none is kept.
      HeaderDoubleText header = (HeaderDoubleText)bindings[4];
      NestedScrollView scrollView = (NestedScrollView)bindings[2];
      ToolbarComponent toolbar = (ToolbarComponent)bindings[3];
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((ProgressBar)this.view).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      // invalidateAll sets 2, and 2 & 3 = 2, so the first pass always updates visibility.
      if((dirtyFlags & 3L) != 0L) {
         // The inherited view field is treated as the progress bar here, and the adapter always
         // receives 0.
         BindingAdapters.setProgressVisibility((ProgressBar)this.view, 0);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if(this.pendingFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 2L;
      }

      this.requestRebind();
   }
}
