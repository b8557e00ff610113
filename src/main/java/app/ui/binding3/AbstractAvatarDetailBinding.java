/*
 * Holds the views of an avatar detail row: a container, a shaped avatar image, three icons and two
 * text views. Each is stored once in a final field by the constructor. bindingOffset is always 0,
 * and the superclass receives 0 as its count of observed local fields.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractAvatarDetailBinding extends ViewDataBinding {
   public static final int bindingOffset;
   public final View container;
   public final ShapeableImageView avatarImage;
   public final ImageView startIcon;
   public final ImageView endIcon;
   public final ImageView trailingIcon;
   public final TextView nameText;
   public final TextView subtitleText;

   static {
      bindingOffset = 0;
   }

   public AbstractAvatarDetailBinding(Object bindingComponent, View root, View container, ShapeableImageView avatarImage, ImageView startIcon, ImageView endIcon, ImageView trailingIcon, TextView nameText, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.avatarImage = avatarImage;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.trailingIcon = trailingIcon;
      this.nameText = nameText;
      this.subtitleText = subtitleText;
   }
}
