/*
 * Binds a list screen made of a FrameLayout container, a ProgressBar and a RecyclerView, plus an
 * int colour kept in the dirtyFlags field. getColor and setColor both use that field, so getColor
 * reads back the last colour set, or 0 before any call. inflate hands the layout resource to
 * DataBindingUtil, which creates the binding.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
   public static final int bindingOffset;
   public int dirtyFlags;
   public final FrameLayout listContainer;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   static {
      bindingOffset = 0;
   }

   public AbstractListBinding(Object bindingComponent, View root, FrameLayout listContainer, ProgressBar progressBar, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.listContainer = listContainer;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

   /** The colour the bound views are tinted with on the next rebind. */
   public int getColor() {
      return this.dirtyFlags;
   }

   public void setColor(int color) {
      this.dirtyFlags = color;
      // Called after the value is stored, so the new colour is already in place for any rebind
      // this triggers.
      invalidateAll();
   }

   /** Inflates fragment_professional_for_new_chat, the layout this binding is generated for. */
   public static AbstractListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_professional_for_new_chat, root, attachToRoot);
   }
}
