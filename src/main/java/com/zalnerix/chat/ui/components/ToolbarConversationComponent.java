/*
 * Toolbar of a conversation screen. The constructor reads a default colour, inflates the toolbar
 * layout into itself through data binding and sends start-icon clicks to IndexedClickListener with
 * index 5 and this component. The setters put the photo (loaded by Glide), the professional type
 * and the conversation name into the binding's views, and setIsOnlineStatus drives the end icon.
 * showNewMessagesIndicator, isNewMessageVisible and setExpanded all end in
 * setOnlineIndicatorVisible, so the container's visibility comes from whichever of them was called
 * last.
 */
package com.zalnerix.chat.ui.components;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listeners.IndexedClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding3.AbstractAvatarDetailBinding;

import androidx.core.content.ContextCompat;

import components.ToolbarListener;

public final class ToolbarConversationComponent extends FrameLayout {

  public static final int DEFAULT_STATE = 0;
  public final AbstractAvatarDetailBinding binding;
  public ToolbarListener listener;
  public int customColor;

  public ToolbarConversationComponent(
    Context context,
    AttributeSet attributeSet
  ) {
    super(context, attributeSet);
    Object lock = null;
    customColor = ContextCompat.getColor(context, 2131099771);
    LayoutInflater inflater = LayoutInflater.from(context);
    int bindingState = AbstractAvatarDetailBinding.bindingOffset;
    DataBinderMapperImpl mapper = null;
    // attachToRoot is true, so the binding's views are children of this component before the next
    // line sets the click listener.
    binding = (AbstractAvatarDetailBinding) DataBindingUtil.inflate(inflater, 2131558867, this, true);

    binding.startIcon.setOnClickListener(new IndexedClickListener(5, this));
  }

  public void setUrlPhoto(String photoUrl) {
    ShapeableImageView avatarImage = binding.avatarImage;
    ((RequestBuilder) Glide.with(avatarImage).load(photoUrl).thumbnail(Glide.with(avatarImage).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarImage);
  }

  public void setTypeProfessional(String type) {
    binding.nameText.setText(type);
  }

  /**
   * Three states: null hides the end icon with GONE, and true or false shows it, enabled or
   * disabled by that value. The two ifs never both run.
   */
  public void setIsOnlineStatus(Boolean isConnected) {
    if (isConnected != null) {
      binding.endIcon.setEnabled(isConnected);
      binding.endIcon.setVisibility(VISIBLE);
    }
    if (isConnected == null) {
      binding.endIcon.setVisibility(GONE);
    }
  }

  public void setOnlineIndicatorVisible(boolean isVisible) {
    // INVISIBLE rather than GONE keeps the container's space in the layout, so the toolbar does
    // not shift when the container toggles.
    binding.container.setVisibility(isVisible ? VISIBLE : INVISIBLE);
  }

  /**
   * Shows or hides the toolbar's indicator (its container view) for new messages below the
   * visible part of the conversation.
   */
  public void showNewMessagesIndicator(boolean isVisible) {
    setOnlineIndicatorVisible(isVisible);
  }

  /** As showNewMessagesIndicator; the conversation's scroll listener hides the indicator with it. */
  public void isNewMessageVisible(boolean isVisible) {
    setOnlineIndicatorVisible(isVisible);
  }

  /**
   * As showNewMessagesIndicator: once the conversation has scrolled to its last message
   * (app.dispatch2.ConnectTask kind 3) the indicator closes.
   */
  public void setExpanded(boolean expanded) {
    showNewMessagesIndicator(expanded);
  }

  /**
   * The conversation name goes to subtitleText, while setTypeProfessional writes nameText.
   */
  public void setNameConversation(String text) {
    binding.subtitleText.setText(text);
  }

  public void setCustomColor(int customColor) {
    this.customColor = customColor;
  }
}
