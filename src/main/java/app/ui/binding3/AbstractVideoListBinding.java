/*
 * Holds the views of a chat list screen that includes a video call area. The CardView is kept
 * under two field names, alongside a FrameLayout, the VideoCallComponent, a ProgressBar and a
 * SwipeRefreshLayout. All of these are final and set once in the constructor. inflate passes the
 * fragment_my_chat resource with the caller's parent and attach flag to DataBindingUtil.inflate.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.chat.ui.components.VideoCallComponent;

public abstract class AbstractVideoListBinding extends ViewDataBinding {
   public static final int bindingOffset;
   public final CardView cardView;
   /** The card that holds the video call component (the same view as cardView). */
   public final CardView cardVideocallComponent;
   public final FrameLayout contentFrame;
   public final VideoCallComponent videoCall;
   public final ProgressBar progressBar;
   public final SwipeRefreshLayout refreshLayout;

   static {
      bindingOffset = 0;
   }

   public AbstractVideoListBinding(Object bindingComponent, View root, CardView cardView, FrameLayout contentFrame, VideoCallComponent videoCall, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.cardVideocallComponent = cardView;
      this.contentFrame = contentFrame;
      this.videoCall = videoCall;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
   }

   /** Inflates fragment_my_chat, the layout this binding is generated for. */
   public static AbstractVideoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root. The result type is inferred
      // from this method's return type.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_my_chat, root, attachToRoot);
   }
}
