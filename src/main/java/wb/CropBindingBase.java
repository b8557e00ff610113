/*
 * Base binding for a layout with four ImageViews, a label, a CropImageView and a ProgressBar, each
 * stored as a final field; textColor holds the color the subclass applies to the label.
 */
package wb;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CropBindingBase extends ViewDataBinding {

   public static final int NO_FLAGS = 0;
   /**
    * A plain field: writing it does not request a rebind, so a new color appears only on the next
    * binding pass.
    */
   public int textColor;
   public final ImageView imageB;
   public final ImageView imageC;
   public final ImageView imageD;
   public final ImageView imageE;
   public final TextView labelText;
   public final CropImageView cropImageView;
   public final ProgressBar progressBar;
   /** The progress bar, shown while the image loads. */
   public final ProgressBar loadingView;


   public CropBindingBase(Object bindingComponent, View root, ImageView imageB, ImageView imageC, ImageView imageD, ImageView imageE, TextView labelText, CropImageView cropImageView, ProgressBar progressBar) {
      // 0 tells ViewDataBinding that no observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.imageB = imageB;
      this.imageC = imageC;
      this.imageD = imageD;
      this.imageE = imageE;
      this.labelText = labelText;
      this.cropImageView = cropImageView;
      this.progressBar = progressBar;
      // Same object as progressBar, so both names reach one view.
      this.loadingView = progressBar;
   }

    /** Inflates fragment_edit_photo_profile, the layout this binding is generated for, unattached. */
    public static CropBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_edit_photo_profile, null, false);
    }
}
