/*
 * Inflates a member card layout and binds its avatar and four text views, failing at once when the
 * layout lacks a required view. inflate looks each child up by id in a fixed order. Every step
 * stores the id it is about to look up, so a break out of the labelled block leaves the failing id
 * for the error message. Only the avatar and the text views become fields; the card and the
 * guideline are looked up only to prove they exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class ItemMemberCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView surnameText;

  public ItemMemberCardBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView surnameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.surnameText = surnameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view itself, where true would return the parent
    // instead. So attachToParent true needs a non-null parent, which is added by hand below.
    View root = inflater.inflate(2131558714, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131362207;
      // The card view is required but not kept as a field.
      if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362595;
      if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362807;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131363749;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363750;
      TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363751;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363752;
      TextView surnameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (surnameText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMemberCardBinding((FrameLayout) root, avatarImage, dateText, nameText,
          statusText, surnameText);
    }
    // Reached only through a break: id then holds the first lookup that found nothing, and its
    // resource name goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
