/*
 * Connects the conversation layout to its binding and pushes the main colour into its components.
 * The constructor maps eight views, with VIEW_IDS placing four by id and the root in slot 0,
 * passes them in the superclass's argument order, clears tags and invalidates. executeBindings
 * snapshots and clears the dirty bits under the lock. It then colours the bottom bar, the progress
 * bar through BindingAdapters.setProgressColor, and the toolbar with its start icon, and requests
 * layout on both components.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification2.BindingAdapters;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.components.ToolbarConversationComponent;
import com.zalnerix.chat.ui.components.VideoCallComponent;

public final class ChatScreenBindingImpl extends AbstractChatScreenBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyBits = -1L;

   static {
      VIEW_IDS.put(2131363215, 4);
      VIEW_IDS.put(2131362568, 5);
      VIEW_IDS.put(2131362215, 6);
      VIEW_IDS.put(2131362721, 7);
   }

   public ChatScreenBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
   }

   private ChatScreenBindingImpl(View root, Object[] bindings) {
      // Slot order: 2 bottomBar, 6 mediaCard, 5 contentFrame, 7 videoCall, 3 progressBar, 4
      // messageList, 1 toolbar. The superclass stores slots 6 and 3 under two field names each.
      super(null, root, (BottomBarSendMessageComponent) bindings[2], (CardView) bindings[6], (FrameLayout) bindings[5], (VideoCallComponent) bindings[7], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (ToolbarConversationComponent) bindings[1]);
      this.bottomBar.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.toolbar.setTag(null);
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

      int color = this.color;
      // Mask 3 covers bits 1 and 2. setMainColor calls invalidateAll, which sets 2, so every
      // colour change reaches this block.
      if ((dirty & 3L) != 0L) {
         BottomBarSendMessageComponent bottomBar = this.bottomBar;
         bottomBar.setCustomColor(color);
         bottomBar.refreshColors();
         bottomBar.requestLayout();
         BindingAdapters.setProgressColor(this.progressBar, color);
         ToolbarConversationComponent toolbar = this.toolbar;
         toolbar.setCustomColor(color);
         toolbar.setForegroundTintList(ColorStateList.valueOf(toolbar.customColor));
         toolbar.binding.startIcon.setImageTintList(ColorStateList.valueOf(toolbar.customColor));
         toolbar.requestLayout();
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
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }
}
