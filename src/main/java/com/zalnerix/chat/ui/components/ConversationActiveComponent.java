/*
 * Inflates a conversation layout into this FrameLayout and checks, in a fixed order, that eight
 * required child views exist. The first missing view stops the check and its resource name is
 * thrown in a NullPointerException. When all are present the constructor returns without keeping a
 * reference to any of them.
 */
package com.zalnerix.chat.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ConversationActiveComponent extends FrameLayout {

  public ConversationActiveComponent(
    Context context,
    AttributeSet attributeSet
  ) {
    super(context, attributeSet);
    // The layout is inflated with attachToRoot false and added explicitly, so its root is the view
    // searched below.
    View view = LayoutInflater.from(context).inflate(2131558694, this, false);
    addView(view);
    // Every required child view must be present, otherwise the missing id is reported
    int id = 2131362595;
    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362595) != null) {
      id = 2131362728;
      if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362728) != null) {
        id = 2131362742;
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362742) != null) {
          id = 2131362743;
          if ((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362743) != null) {
            id = 2131363293;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363293) != null) {
              id = 2131363493;
              if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363493) != null) {
                id = 2131363494;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363494) != null) {
                  id = 2131363495;
                  if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363495) != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here even when all the children exist.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
