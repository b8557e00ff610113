/*
 * Binds a card that shows a Twilio VideoTextureView with a text label.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.twilio.video.VideoTextureView;

public abstract class AbstractCardVideoBinding extends ViewDataBinding {
   public static final int bindingOffset;
   /**
    * Plain fields with no setter here. The implementing class reads both colours only while
    * executing bindings, so a change shows after the binding is next marked dirty and rebound.
    */
   public int backgroundColor;
   public int textColor;
   public final CardView cardView;
   public final TextView label;
   public final VideoTextureView videoView;

   static {
      bindingOffset = 0;
   }

   public AbstractCardVideoBinding(Object bindingComponent, View root, CardView cardView, TextView label, VideoTextureView videoView) {
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.label = label;
      this.videoView = videoView;
   }
}
