package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.components.ToolbarConversationComponent;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * Holds the chat screen's components. The color field is pushed into the bottom bar, the progress
 * bar and the toolbar on rebind.
 */
public abstract class AbstractChatScreenBinding extends ViewDataBinding {
   public static final int bindingOffset;
   public int color;
   public final BottomBarSendMessageComponent bottomBar;
   public final CardView mediaCard;
   /** The card that holds the video call component (the same view as mediaCard). */
   public final CardView cardVideocallComponent;
   public final FrameLayout contentFrame;
   public final VideoCallComponent videoCall;
   public final ProgressBar progressBar;
   /** The loading indicator of the message list (the same view as progressBar). */
   public final ProgressBar refreshLayout;
   public final RecyclerView messageList;
   public final ToolbarConversationComponent toolbar;

   static {
      bindingOffset = 0;
   }

   public AbstractChatScreenBinding(Object bindingComponent, View root, BottomBarSendMessageComponent bottomBar, CardView mediaCard, FrameLayout contentFrame, VideoCallComponent videoCall, ProgressBar progressBar, RecyclerView messageList, ToolbarConversationComponent toolbar) {
      super(bindingComponent, root, 0);
      this.bottomBar = bottomBar;
      this.mediaCard = mediaCard;
      this.cardVideocallComponent = mediaCard;
      this.contentFrame = contentFrame;
      this.videoCall = videoCall;
      this.progressBar = progressBar;
      this.refreshLayout = progressBar;
      this.messageList = messageList;
      this.toolbar = toolbar;
   }

   /** The colour the components are tinted with on the next rebind. */
   public int getMainColor() {
      return this.color;
   }

   public void setMainColor(int mainColor) {
      this.color = mainColor;
      invalidateAll();
   }

   /** Inflates fragment_conversation, the layout this binding is generated for. */
   public static AbstractChatScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_conversation, root, attachToRoot);
   }
}
