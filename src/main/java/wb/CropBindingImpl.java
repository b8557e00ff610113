/*
 * Fills CropBindingBase from an eleven-slot bindings array and applies textColor to the label when
 * bit 1 of pendingFlags is dirty. Flag access is under synchronized(this), and the constructor's
 * invalidateAll sets that bit so the first pass applies the color.
 */
package wb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.canhub.cropper.CropImageView;

public final class CropBindingImpl extends CropBindingBase {

   /**
    * Slots 0 and 1, the root and the label, are not listed; their tags are cleared in the
    * constructor.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long pendingFlags = -1L;


   static {
      viewIdToIndex.put(2131362100, 2);
      viewIdToIndex.put(2131363293, 3);
      viewIdToIndex.put(2131362301, 4);
      viewIdToIndex.put(2131362103, 5);
      viewIdToIndex.put(2131362101, 6);
      viewIdToIndex.put(2131362102, 7);
      viewIdToIndex.put(2131362595, 8);
      viewIdToIndex.put(2131362596, 9);
      viewIdToIndex.put(2131363154, 10);
   }

   public CropBindingImpl(View view) {
      this(view, mapBindings(null, view, 11, null, viewIdToIndex));
   }

   private CropBindingImpl(View root, Object[] bindings) {
      // Argument order differs from slot order: imageB to imageE come from slots 2, 6, 7 and 5,
      // the label from slot 1 and the crop view from slot 4.
      super(null, root, (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[5], (TextView)bindings[1], (CropImageView)bindings[4], (ProgressBar)bindings[10]);
      // The two guidelines and slot 3 are cast only to check their types; none is kept.
      Guideline firstGuideline = (Guideline)bindings[8];
      Guideline secondGuideline = (Guideline)bindings[9];
      View plainView = (View)bindings[3];
      this.labelText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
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

      int textColor = this.textColor;
      // Mask 3 covers bits 0 and 1; invalidateAll sets 2, and 2 & 3 = 2, so the color is applied.
      if((dirtyFlags & 3L) != 0L) {
         this.labelText.setTextColor(textColor);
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
