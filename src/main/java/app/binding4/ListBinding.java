/*
 * Abstract data binding for a list layout with a button, a frame, a progress bar, a recycler view
 * and a toolbar. Two int values are applied by the generated subclass in its binding pass. The
 * pendingFlags setter stores the value and calls invalidateAll, so every adapter reruns on the
 * next pass.
 */
package app.binding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   public int pendingFlags;
   /**
    * Read for the button's custom colour; as a plain field, a new value takes effect on the next
    * full pass.
    */
   public int oldFlags;
   public final CustomButton button;
   public final FrameLayout frame;
   public final ProgressBar progress;
   public final RecyclerView recyclerView;
   public final ToolbarComponent toolbar;

   public ListBinding(Object obj, View view, CustomButton customButton, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView, ToolbarComponent toolbarComponent) {
      super(obj, view, 0);
      this.button = customButton;
      this.frame = frameLayout;
      this.progress = progressBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbarComponent;
   }

    /** Inflates fragment_change_language, the layout this binding is generated for, unattached. */
    public static ListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_change_language, null, false);
    }

   /** The secondary colour (pendingFlags, the loading colour), as the language screen sets it. */
   public int getNewFlags() {
      return pendingFlags;
   }

   public void setNewFlags(int newFlags) {
      this.pendingFlags = newFlags;
      // Full invalidation: mask 4 also reruns the button-colour adapter with whatever oldFlags
      // holds.
      invalidateAll();
   }

   /** The list of the languages (recyclerView). */
   public RecyclerView getList() {
      // Returns the same object as the public recyclerView field.
      return recyclerView;
   }
}
