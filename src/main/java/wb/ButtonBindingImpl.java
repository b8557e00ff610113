/*
 * Binds a ConstraintLayout layout with a CustomButton, a ProgressBar, an included layout and two
 * containers. The constructor maps views into a six-slot array, verifies the included layout's
 * required children, then invalidates. executeBindings applies button visibility, progress
 * visibility and button enablement from the dirty bits in pendingFlags, which is read and written
 * only under synchronized(this).
 */
package wb;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.viewbinding.ViewBindings;

import app.booking.ui4.BindingAdapter;

public final class ButtonBindingImpl extends ButtonBindingBase {

   /**
    * Maps view IDs to bindings-array slots 3 to 5; slots 0 to 2 are the root, progress bar and
    * button, whose tags the constructor clears.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * Dirty bits; -1 sets every bit until invalidateAll in the constructor replaces it with 4.
    */
   public long pendingFlags = -1L;


   static {
      viewIdToIndex.put(2131362274, 3);
      viewIdToIndex.put(2131362568, 4);
      viewIdToIndex.put(2131362851, 5);
   }

   public ButtonBindingImpl(View view) {
      // 6 is the bindings array length, one slot for each index 0 to 5 read below.
      this(view, mapBindings(null, view, 6, null, viewIdToIndex));
   }

   private ButtonBindingImpl(View root, Object[] bindings) {
      super(null, root, (CustomButton)bindings[2], (ProgressBar)bindings[1]);
      Object included = bindings[3];

      // The included layout, when present, must contain all of its required children
      checkIncluded: {
         if(included != null) {
            View includedView = (View)included;
            // missingId always names the view about to be checked, so whichever lookup fails
            // leaves the right ID for the error message.
            int missingId = 2131362441;
            if((TextInputEditText)ViewBindings.findChildViewById(includedView, 2131362441) != null) {
               missingId = 2131362442;
               if((TextInputLayout)ViewBindings.findChildViewById(includedView, 2131362442) != null) {
                  missingId = 2131362612;
                  if((HeaderAssistant)ViewBindings.findChildViewById(includedView, 2131362612) != null) {
                     missingId = 2131362897;
                     if((RecyclerView)ViewBindings.findChildViewById(includedView, 2131362897) != null) {
                        missingId = 2131362935;
                        if((LinearLayout)ViewBindings.findChildViewById(includedView, 2131362935) != null) {
                           missingId = 2131363521;
                           if((TextView)ViewBindings.findChildViewById(includedView, 2131363521) != null) {
                              missingId = 2131363684;
                              if((TextView)ViewBindings.findChildViewById(includedView, 2131363684) != null) {
                                 missingId = 2131363790;
                                 if((TextView)ViewBindings.findChildViewById(includedView, 2131363790) != null) {
                                    // The cast also requires the included root to be a
                                    // CoordinatorLayout; passing it leaves the block without
                                    // throwing.
                                    CoordinatorLayout includedRoot = (CoordinatorLayout)includedView;
                                    break checkIncluded;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only after a failed lookup; the numeric ID becomes its resource name for the
            // message.
            String resourceName = includedView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      FrameLayout frame = (FrameLayout)bindings[4];
      LinearLayout container = (LinearLayout)bindings[5];
      this.button.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.setRootTag(root);
      // Must come last, after every field is set, because it requests a rebind that reads them.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Read and cleared in one locked step, so a bit set by invalidateAll during binding survives
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      // After invalidateAll the flags are 4: 4 & 6 = 4 and 4 & 5 = 4, so both branches run.
      long enabledFlags = dirtyFlags & 6L;
      long visibilityFlags = dirtyFlags & 5L;
      if(visibilityFlags != 0L) {
         BindingAdapter.setButtonVisibility(this.button, 0);
         BindingAdapters.setProgressVisibility(this.progressBar, 0);
      }

      if(enabledFlags != 0L) {
         BindingAdapter.setButtonEnabled(this.button, 0);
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
         this.pendingFlags = 4L;
      }

      this.requestRebind();
   }
}
