/*
 * Applies two colours to the label of a video card. The constructor maps four views, with VIEW_IDS
 * supplying slots 2 and 3 and the label at slot 1, then invalidates. executeBindings takes and
 * clears the dirty bits under the lock, then applies whichever colours their bits select.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.twilio.video.VideoTextureView;
import android.os.Build;

public final class CardVideoBindingImpl extends AbstractCardVideoBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyBits = -1L;

   static {
      VIEW_IDS.put(2131362566, 2);
      VIEW_IDS.put(2131363836, 3);
   }

   public CardVideoBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
   }

   private CardVideoBindingImpl(View root, Object[] bindings) {
      super(null, root, (CardView) bindings[2], (TextView) bindings[1], (VideoTextureView) bindings[3]);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.label.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyBits;
         this.dirtyBits = 0L;
      }

      int backgroundColor = this.backgroundColor;
      int textColor = this.textColor;
      // invalidateAll sets 4, which both mask 5 (1|4) and mask 6 (2|4) include, so a full rebind
      // applies both colours. A value of 1 alone would tint only the background.
      long textColorChanged = dirty & 6L;
      // View.setBackgroundTintList exists only from API 21, so older devices skip the background
      // tint.
      if ((5L & dirty) != 0L && Build.VERSION.SDK_INT >= 21) {
         this.label.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
      }

      if (textColorChanged != 0L) {
         this.label.setTextColor(textColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyBits == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyBits = 4L;
      }

      this.requestRebind();
   }
}
