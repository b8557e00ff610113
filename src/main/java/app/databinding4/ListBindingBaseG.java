/*
 * Abstract binding that holds a container, a progress bar, a recycler view and an int progress
 * value, and passes 0 observed fields to ViewDataBinding. It has no inflate helper and no setter,
 * so code that writes progress must call invalidateAll before the progress bar changes.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBaseG extends ViewDataBinding {

  public final FrameLayout container;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public int progress;

  public static final int NO_FLAGS = 0;

  public ListBindingBaseG(Object dataBindingComponent, View root, FrameLayout container, 
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(dataBindingComponent, root, 0);
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

}
