/*
 * Card for a video call. The constructor inflates the card layout, checks that seven child views
 * exist and keeps them in a VideoCallComponentBinding, throwing a NullPointerException that names
 * the first missing one. setConfigComponent takes a VideoCallConfig, stores its photo URL and room
 * id, and shows its title and photo. It also gives each button a VideoCallClickListener holding
 * the config, with index 0 for the primary button and 1 for the secondary.
 */
package com.zalnerix.chat.ui.components;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import layouts.VideoCallComponentBinding;

import components.VideoCallClickListener;
import components.VideoCallConfig;

public final class VideoCallComponent extends FrameLayout {

  public static final int DEFAULT_STATE = 0;

  public final VideoCallComponentBinding binding;
  /**
   * Photo URL from the last config passed in; only setConfigComponent sets it.
   */
  public String photoUrl;
  /** The room of the call the card shows (the config's roomChatId). */
  public String idRoom;


  public VideoCallComponent(
    Context context,
    AttributeSet attributeSet
  ) {
    super(context, attributeSet);

    LayoutInflater from = LayoutInflater.from(context);
    // attachToRoot false followed by an explicit addView makes the inflated root both the child of
    // this card and the view searched below.
    View inflate = from.inflate(2131558482, this, false);
    addView(inflate);
    // Every required child view must be present, otherwise the missing id is reported
    int id = 2131362191;
    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362191);
    if (button != null) {
      id = 2131362192;
      Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362192);
      if (button2 != null) {
        id = 2131362595;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362595);
        if (guideline != null) {
          id = 2131362828;
          ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362828);
          if (imageView != null) {
            id = 2131362829;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362829);
            if (shapeableImageView != null) {
              id = 2131363424;
              TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363424);
              if (textView != null) {
                id = 2131363799;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363799);
                if (textView2 != null) {
                  // binding is final and assigned only here, so a component that is built always
                  // has all seven views; every other path ends in the throw below.
                  binding = new VideoCallComponentBinding((ConstraintLayout) inflate, button, button2, guideline, imageView, shapeableImageView, textView, textView2, 1);
                  return;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Can be called again to fill the card anew. Each call replaces both click listeners and starts
   * a new Glide load into the photo view.
   */
  public void setConfigComponent(VideoCallConfig config) {
    photoUrl = config.urlPhoto;
    idRoom = config.roomChatId;
    VideoCallComponentBinding binding = this.binding;
    ((TextView) binding.titleText).setText(config.title);
    ShapeableImageView ivVideocallUserPhoto = (ShapeableImageView) binding.userPhoto;
    ((RequestBuilder) Glide.with(ivVideocallUserPhoto).load(config.urlPhoto).thumbnail(Glide.with(ivVideocallUserPhoto).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(ivVideocallUserPhoto);
    ((Button) binding.primaryButton).setOnClickListener(new VideoCallClickListener(config, 0));
    ((Button) binding.secondaryButton).setOnClickListener(new VideoCallClickListener(config, 1));
  }
}
