/*
 * Holds a card and its text view for one row. nameView is the same object as textView, so either
 * name reaches one view, and pendingIndex is the value the concrete binding applies as that view's
 * text colour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardTextBinding extends ViewDataBinding {
  public AbstractCardTextBinding(Object _bindingComponent, View _root, MaterialCardView card,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.textView = textView;
    this.nameView = textView;
  }

  public int pendingIndex;

  public final MaterialCardView card;

  public final TextView textView;

  /** The card's text (textView), the exercise name the workout list colours. */
  public final TextView nameView;
}
